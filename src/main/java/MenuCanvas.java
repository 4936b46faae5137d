/*
 * Start menu screen: paints a title picture on black and, once the Info command has set
 * showingInfo, lays the about panel over it. Any key press hides the panel again. The new-game
 * command hands control to the MIDlet, which switches the display to the game canvas.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuCanvas extends Canvas implements CommandListener {

	private Sibenice midlet;
	private boolean showingInfo = false;
	private boolean busy = false;
	
	private Command newGameCommand = new Command("Nová hra", Command.SCREEN, 1);
	private Command infoCommand = new Command("Info", Command.SCREEN, 2);
	private Command exitCommand = new Command("Konec", Command.SCREEN, 3);
	
	public MenuCanvas(Sibenice midlet) {
		
		this.midlet = midlet;
		
		this.addCommand(newGameCommand);
		this.addCommand(infoCommand);
		this.addCommand(exitCommand);
		this.setCommandListener(this);
	}
	
	protected final void paint(Graphics g) {
		
		// pozadi
		g.setColor(0x000000);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());

			Image image = null;
			
			try {
				// The picture is read from resources on every repaint; if it can't be read, only
				// the black background is shown.
				image = Image.createImage("/main.png");
			} catch (IOException e) {
				e.printStackTrace();
			}

			// obrazek
			if (image != null) {
				g.drawImage(image, this.getWidth()/2, 10, Graphics.TOP|Graphics.HCENTER);
			}
		
		if ( showingInfo ) {
			
			Image about = AboutScreen.create();
			// Centres the 160-pixel panel; on a 176-pixel-wide screen it starts at x = 8.
			g.drawImage(about, this.getWidth()/2-about.getWidth()/2, 10, Graphics.TOP|Graphics.LEFT);
		}
	}
	
	protected final void keyPressed(int keyCode) {
		
		showingInfo = false;
		this.repaint();
	}
	
	public final void commandAction(Command command, Displayable displayable) {
		
		if ( !busy ) {
	
			if (command == this.newGameCommand) {
				// While busy is true every command is ignored; it is set only for the duration of
				// showGame.
				busy = true;
				midlet.showGame();
				busy = false;
			}

			if (command == this.exitCommand) {
				midlet.notifyDestroyed();
			}

			if (command == this.infoCommand) {
				showingInfo = true;
				this.repaint();
			}
		}
	}
}
