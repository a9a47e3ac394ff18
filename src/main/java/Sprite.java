/*
 * Bare holder pairing an optional MIDP Image with its size and position; the image starts null.
 */
import javax.microedition.lcdui.Image;

public class Sprite {

    public Image image = null;
    public int width = 0;
    public int height = 0;
    public int x = 0;
    public int y = 0;
}
