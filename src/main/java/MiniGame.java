/*
 * MIDlet entry point that builds one GameScreen and shows it on start. If the screen was left
 * marked as paused, startApp calls showNotify directly to resume the music. exit goes through
 * destroyApp, which notifies the platform.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MiniGame extends MIDlet {
	private Display display;
	GameScreen screen=null;

	public MiniGame() {
		display = Display.getDisplay(this);
		screen = new GameScreen(this);
	}

	public void startApp() {
		display.setCurrent(screen);
		if (screen.pausedState==1)
			  screen.showNotify();
	}

	public void pauseApp()       { }
	public void idle()           { }
	public void destroyApp(boolean unconditional)  {
			notifyDestroyed();
	}
	public void exit() {
		destroyApp(false);
	}
	
}
