/*
 * Shows and drives one hangman game: number keys pick a letter through a Figure, key 0 submits it
 * to a GameState, and paint draws the gallows picture for the current miss count above the word
 * board. GameState's running flag links painting and input: paint clears it once the word is
 * solved or the last picture is reached, keyPressed then ignores keys, and the new-game command
 * starts a fresh word.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * Display zakladni herni obraz.
 */
public final class GameCanvas extends Canvas implements CommandListener {

	private Sibenice midlet;
	
	private GameState gameState;
	private HangmanImages imageLoader;
	private WordRenderer wordRenderer;
	private Figure figure;
	
	// klavesovy prikazy
	private Command newGameCommand = new Command("Nová hra", Command.SCREEN, 1);
	private Command exitCommand = new Command("Konec", Command.SCREEN, 2);
	
	// kod klavesy
	private int key = -1;
	
	// konstruktor
	public GameCanvas(Sibenice midlet, char[] word) {
		
		this.midlet = midlet;
		
		this.figure = new Figure();
		this.wordRenderer = new WordRenderer();
		this.imageLoader = new HangmanImages();
		// GameState's constructor already picks a word, so the canvas is playable as soon as it is
		// shown.
		this.gameState = new GameState();
		
		// pridani prikazu
		this.addCommand(newGameCommand);
		this.addCommand(exitCommand);
		this.setCommandListener(this);
	}
	
	// vykresleni hry
	protected final void paint(Graphics g) {
		
		// pozadi
		g.setColor(0xDFCB84);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		
		// The letter picker is drawn only while Figure.lettersForKey returns letters for the last
		// pressed key.
		if (Figure.lettersForKey(key) != null) {
			g.drawImage(figure.render(key, gameState.getRevealed(), gameState.getMissedLetters()), (this.getWidth()-35), 25, Graphics.TOP|Graphics.LEFT);
		}
		
		// obrazek v zavislosti na poctu chyb
		g.drawImage(imageLoader.getImage(gameState.getMissedChars().size()), 20, 15, Graphics.TOP|Graphics.LEFT);
		// With nine loaded pictures this is 8, so the game is lost on the eighth miss, when
		// picture index 8 is shown.
		int pocetObrazku = imageLoader.getCount()-1;
		int pocetChyb = gameState.getMissedChars().size();
		
		if ( pocetChyb == pocetObrazku ) {
			
			// konec hry
			g.setColor(0xC55151);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.drawString("KONEC HRY", 30, this.getHeight()-55, Graphics.TOP|Graphics.LEFT);
			// obarvene rendrovane slovo
			g.drawImage(wordRenderer.renderWordWithColors(gameState.getBoard(), gameState.getWord()), 25, this.getHeight()-35, Graphics.TOP|Graphics.LEFT);
		} else {
		
			// hadane slovo
			g.drawImage(wordRenderer.renderWord(gameState.getBoard()), 25, this.getHeight()-35, Graphics.TOP|Graphics.LEFT);
			
			// hra pokracuje, dokud zbyvaji neuhadnuta pismena
			if ( gameState.countHidden() != 0 ) {
				return;
			}
			g.setColor(0x3B740E);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.drawString("ZVÍTĚZIL JSI :-)", 30, this.getHeight()-55, Graphics.TOP|Graphics.LEFT);
		}
		
		// This is reached only on a loss or when no '-' remains; clearing the flag makes
		// keyPressed ignore every key until a new game.
		gameState.setRunning(false);
	}

	// chyceni keyPressed udalosti
	protected final void keyPressed(int keyCode) {

		if (gameState.isRunning()) {
			
			key = keyCode;
			
			// Key 0 submits the selected letter, then key is cleared to -1 before selectKey and
			// repaint, so the 0 itself is not kept as a selection.
			if ( key == Canvas.KEY_NUM0 ) {
				
				gameState.guess(figure.getSelectedLetter());
				figure.reset();
				key = -1;
			}
			
			figure.selectKey(key);
			repaint();
		}
	}

	// zpracovani stisku klavesy
	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.exitCommand) {
			midlet.notifyDestroyed();
		}
		
		// Resetting the word, the selection and key makes the next paint show a blank board and
		// the first picture.
		if (command == this.newGameCommand) {
			gameState.newGame();
			figure.reset();
			key = -1;
			this.repaint();
		}
	}
}
