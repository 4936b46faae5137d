/*
 * Plays the game through key presses on a GameCanvas started from the menu, reading its GameState
 * and Figure by reflection. The tests check selection, guessing, losing on the eighth miss,
 * winning and restarting. The guess and miss helpers turn a letter into multi-tap presses followed
 * by key 0, which submits the chosen letter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/**
 * Hra na klavesnici: vyber pismene, hadani, prohra, vyhra a nova hra
 */
public class GameCanvasTest {

	private GameCanvas game;
	private GameState state;
	private Figure figure;
	private Image screen;
	
	@Before
	public void start() throws Exception {
		
		// The MIDlet and game are started anew before each test, so each test begins from a newly
		// started game.
		game = Phone.game();
		state = (GameState) Phone.field(game, "gameState");
		figure = (Figure) Phone.field(game, "figure");
		screen = Image.createImage(game.getWidth(), game.getHeight());
	}
	
	// vybere pismeno opakovanym stiskem jeho klavesy a hada ho nulou
	private void guess(char ch) {
		
		// Only the key holding ch is pressed at all, indexOf(ch)+1 times. For other keys indexOf
		// is -1 and the loop does not run, so R on PQRS takes three presses of key 7.
		for ( int key = Canvas.KEY_NUM2; key <= Canvas.KEY_NUM9; key++ ) {
			
			String letters = new String(Figure.lettersForKey(key));
			for ( int i = 0; i <= letters.indexOf(ch); i++ ) {
				game.keyPressed(key);
			}
		}
		game.keyPressed(Canvas.KEY_NUM0);
	}
	
	// pismena, ktera ve slove nejsou
	private void miss(int count) {
		
		String word = new String(state.getWord());
		// Walks letters upward from A and skips those in the word, so count must not exceed the
		// number of letters absent from it.
		for ( char ch = 'A'; count > 0; ch++ ) {
			if ( word.indexOf(ch) < 0 ) {
				guess(ch);
				count--;
			}
		}
	}
	
	private boolean figureShown() {
		
		game.paint(screen.getGraphics());
		// Looks for the letter panel's background colour in a 30x60 area near the right edge of
		// the screen.
		return Phone.hasColor(screen, 0xFFE0A5, game.getWidth()-35, 25, 30, 60);
	}
	
	@Test
	public void keysChooseLetter() {
		
		game.keyPressed(Canvas.KEY_NUM2);
		assertEquals('A', figure.getSelectedLetter());
		assertTrue(figureShown());
		game.keyPressed(Canvas.KEY_NUM2);
		assertEquals('B', figure.getSelectedLetter());
		
		game.keyPressed(Canvas.KEY_STAR);
		assertEquals(' ', figure.getSelectedLetter());
		assertFalse(figureShown());
	}
	
	@Test
	public void zeroGuessesChosenLetter() {
		
		char[] word = state.getWord();
		guess(word[0]);
		assertEquals(' ', figure.getSelectedLetter());
		for ( int i = 0; i < word.length; i++ ) {
			// Every place of the guessed letter is shown, and the rest stay '-'.
			assertEquals(word[i] == word[0] ? word[0] : '-', state.getBoard()[i]);
		}
		
		miss(1);
		assertEquals(1, state.getMissedChars().size());
		
		// nula bez vybraneho pismene nic nemeni
		game.keyPressed(Canvas.KEY_NUM0);
		assertEquals(1, state.getMissedChars().size());
	}
	
	@Test
	public void eighthMissLoses() {
		
		// Seven misses keep the game running, and the eighth ends it.
		miss(7);
		game.paint(screen.getGraphics());
		assertTrue(state.isRunning());
		
		miss(1);
		game.paint(screen.getGraphics());
		assertFalse(state.isRunning());
		// neuhadnuta pismena slova cervene
		assertTrue(Phone.hasColor(screen, 0xC55151, 25, game.getHeight()-35, game.getWidth()-25, 20));
		
		// After the game ends, keys no longer select letters.
		game.keyPressed(Canvas.KEY_NUM2);
		assertEquals(' ', figure.getSelectedLetter());
	}
	
	@Test
	public void allLettersWin() {
		
		char[] word = state.getWord();
		for ( int i = 0; i < word.length; i++ ) {
			guess(word[i]);
		}
		game.paint(screen.getGraphics());
		assertFalse(state.isRunning());
		assertTrue(Phone.hasColor(screen, 0x3B740E, 30, game.getHeight()-55, game.getWidth()-30, 20));
		
		game.keyPressed(Canvas.KEY_NUM2);
		assertEquals(' ', figure.getSelectedLetter());
	}
	
	@Test
	public void newGameStartsAgain() throws Exception {
		
		miss(8);
		game.paint(screen.getGraphics());
		
		// Restarting after a loss must give a running game with no misses and every letter hidden.
		game.commandAction((Command) Phone.field(game, "newGameCommand"), game);
		assertTrue(state.isRunning());
		assertEquals(0, state.getMissedChars().size());
		assertEquals(state.getWord().length, state.countHidden());
		
		// vyber z minule hry se po nove hre nehada
		game.keyPressed(Canvas.KEY_NUM2);
		assertEquals('A', figure.getSelectedLetter());
		game.commandAction((Command) Phone.field(game, "newGameCommand"), game);
		game.keyPressed(Canvas.KEY_NUM0);
		assertEquals(0, state.getMissedChars().size());
		assertEquals(state.getWord().length, state.countHidden());
	}
}
