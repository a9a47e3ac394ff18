/**
 * Plain holder; every field starts at zero.
 */
class Vector2 {

    public int x;
    public int y;
    public int dx;
    public int dy;
    public int width;
    public int height;

    public Vector2() {
    }
}
