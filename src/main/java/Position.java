/**
 * Plain holder; every field starts at zero.
 */
public class Position {

    public int x = 0;
    public int y = 0;
    public int z = 0;
    public int facing = 0;
}
