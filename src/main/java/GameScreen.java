/*
 * A MIDP Canvas that records the most recent key press and any key release, and marks itself
 * paused or active as the host hides or shows it. It also drives background music through its own
 * SoundManager. Showing the screen prepares track 0 and starts it. Hiding it stops and deallocates
 * every player, so each later show must prepare the track again. The Exit command hands control
 * back to the owning MiniGame; painting draws nothing, and isActionMapped returns false for every
 * input.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

class GameScreen extends Canvas implements CommandListener {

    /**
     * These values match the MIDP Canvas numeric key codes, which are the character codes of the
     * keypad symbols: '0' is 48, '*' is 42 and '#' is 35.
     */
    public static final short KEY_0 = 48;
    public static final short KEY_1 = 49;
    public static final short KEY_2 = 50;
    public static final short KEY_3 = 51;
    public static final short KEY_4 = 52;
    public static final short KEY_5 = 53;
    public static final short KEY_6 = 54;
    public static final short KEY_7 = 55;
    public static final short KEY_8 = 56;
    public static final short KEY_9 = 57;
    public static final short KEY_STAR = 42;
    public static final short KEY_POUND = 35;
    public static final short KEY_HASH = KEY_POUND;
    /**
     * Negative codes stand for directional and soft keys. ACTION_SOFT_LEFT shares -5 with
     * ACTION_DOWN, so the two cannot be told apart by value.
     */
    static final int ACTION_NONE = -1;
    static final int ACTION_LEFT = -2;
    static final int ACTION_RIGHT = -3;
    static final int ACTION_UP = -4;
    static final int ACTION_DOWN = -5;
    static final int ACTION_FIRE = -6;
    static final int ACTION_SOFT_LEFT = ACTION_DOWN;
    static final int ACTION_SOFT_RIGHT = -7;
    static final int ACTION_SPECIAL_1 = -13;
    static final int ACTION_SPECIAL_2 = -14;
    public static final short KEY_NONE = 0;
    // stores the keycode of the last key pressed
    public int lastKey;
    // set when a key is released
    public boolean keyReleasedFlag = false;
    // 1 while the host keeps the screen hidden, 0 once it is shown again
    public int pausedState;
    MiniGame midlet;
    SoundManager soundManager;

    /**
     * Registering this object as its own listener is what lets the Exit command reach
     * commandAction.
     */
    GameScreen(MiniGame midlet) {
        this.midlet = midlet;
        soundManager = new SoundManager();
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
    }

    public boolean isActionMapped(int action, int keyCode) {
        return false;
    }

    /**
     * Only the latest code is kept, so a later press overwrites an earlier one that was never
     * read.
     */
    protected void keyPressed(int keyCode) {
        this.lastKey = keyCode;
    }

    /**
     * The key code is ignored and the flag is never cleared here, so it only means that some key
     * was released since the flag was last reset.
     */
    protected void keyReleased(int keyCode) {
        this.keyReleasedFlag = true;
    }

    protected void paint(Graphics graphics) {
    }

    /**
     * The order is required: playTrack prefetches the player, sets its volume and sets its loop
     * count, and only then does startPlayer begin playback. Track 0 is the only entry in
     * SoundManager's table.
     */
    protected void showNotify() {
        this.pausedState = 0;
        soundManager.playTrack(0);
        soundManager.startPlayer(0);
    }

    /**
     * stopAll deallocates the players, which is why showNotify has to go through playTrack again
     * before it can play.
     */
    protected void hideNotify() {
        this.pausedState = 1;
        soundManager.stopAll();
    }

    /**
     * The command is not inspected, so any command added to this screen ends the app.
     */
    public void commandAction(Command command, Displayable displayable) {
        midlet.exit();
    }

    public static final int PALETTE_SIZE = 5;
    public int[] keyStates = new int[PALETTE_SIZE];
    public int focusIndex;
}
