/*
 * Drives MiniGame through MicroEmulator's headless host. Before each test it launches the MIDlet,
 * captures the MIDlet, its display access and its game screen, and waits until that screen is
 * current. Each test then sends key, display, lifecycle or command events through the host and
 * checks fields on the screen and its sound manager, polling with await wherever the effect may
 * come after the call returns.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs MiniGame in MicroEmulator's headless host, which sees the same classes as the test.
 */
public class MiniGameTest {

    private MiniGame midlet;
    private DisplayAccess host;
    private GameScreen screen;

    @Before
    public void start() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "MiniGame"});
        midlet = (MiniGame) MIDletBridge.getCurrentMIDlet();
        host = MIDletBridge.getMIDletAccess().getDisplayAccess();
        screen = midlet.screen;
        // Start-up may show the screen only after main returns; without this wait, the first
        // assertions could see another displayable.
        await(() -> host.getCurrent() == screen);
    }

    /**
     * Polls up to 100 times at 50 ms intervals, about five seconds, and returns quietly on
     * timeout, leaving the following assertions to report the failure.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void startShowsTheGameScreenAndPlaysTheMusic() {
        assertSame(screen, host.getCurrent());
        assertEquals(Player.STARTED, screen.soundManager.players[0].getState());
    }

    @Test
    public void keysReachTheScreen() throws Exception {
        host.keyPressed(GameScreen.KEY_5);
        host.keyReleased(GameScreen.KEY_5);
        await(() -> screen.keyReleasedFlag);
        assertEquals(GameScreen.KEY_5, screen.lastKey);
        assertTrue(screen.keyReleasedFlag);
    }

    @Test
    public void hidingPausesTheScreenAndStartAppResumesIt() throws Exception {
        // Replacing the current displayable with a Form hides the game screen; the test expects
        // pausedState 1 and player 0 no longer started.
        host.setCurrent(new Form("Call"));
        await(() -> screen.pausedState == 1 && screen.soundManager.players[0].getState() != Player.STARTED);
        assertEquals(1, screen.pausedState);
        assertFalse(screen.soundManager.players[0].getState() == Player.STARTED);

        // Calling startApp directly is expected to show the screen again, reset pausedState to 0
        // and restart player 0.
        MIDletBridge.getMIDletAccess().startApp();
        await(() -> host.getCurrent() == screen);
        assertSame(screen, host.getCurrent());
        assertEquals(0, screen.pausedState);
        assertEquals(Player.STARTED, screen.soundManager.players[0].getState());
    }

    @Test
    public void playTrackWithNoFileKeepsTheCurrentTrack() {
        // Asking for track 1 must leave currentTrack at its starting value of 0.
        screen.soundManager.playTrack(1);
        assertEquals(0, screen.soundManager.currentTrack);
    }

    @Test
    public void exitCommandEndsTheMidlet() {
        // The exit command goes to the screen, after which the current MIDlet must no longer be a
        // MiniGame.
        host.commandAction(new Command("Exit", Command.EXIT, 1), screen);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof MiniGame);
    }
}
