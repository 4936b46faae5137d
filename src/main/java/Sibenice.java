/*
 * MIDlet entry point that builds the menu and game canvases once, shows the menu first and
 * switches to the game on request.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Sibenice extends MIDlet {

	private MenuCanvas menuCanvas;
	private GameCanvas gameCanvas;
	private Display display;
	
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {}
	protected void pauseApp() {}
	
	// Inicializace
	protected void startApp() throws MIDletStateChangeException {
		// pokud neni obraz vytvorene vytvorime je
		if (menuCanvas == null ) {

			// startApp also runs again when the app resumes after pauseApp, so the null check
			// keeps the canvases and the running game from being rebuilt.
			char[] word = {};
			
			menuCanvas = new MenuCanvas(this);
			gameCanvas = new GameCanvas(this, word);
			display = Display.getDisplay(this);
			
			display.setCurrent(menuCanvas);
		}
	}
	
	// zobrazeni hry
	public final void showGame(){
		// The same GameCanvas instance is reused, so its current game carries over each time it is
		// shown.
		display.setCurrent(gameCanvas);
	}
}
