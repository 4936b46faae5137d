/*
 * Holds one round of hangman: the secret word from a Dictionary, a board of the same length where
 * '-' marks unguessed positions, and the list of missed guesses. newGame replaces all three and
 * sets the running flag, which only setRunning clears.
 */
import java.util.Vector;

public final class GameState {

	private Dictionary dictionary;
	
	private char[] word;
	private char[] board;
	private Vector missedChars;
	private boolean run;
	
	public GameState() {
		
		dictionary = new Dictionary();
		newGame();
	}
	
	public final void newGame() {
		
		word = dictionary.nextWord();
		run = true;
		
		initBoard();
		initMissedChars();
	}
	
	private void initBoard() {
		
		board = new char[word.length];
		
		for(int i = 0; i < board.length; i++) {
			board[i] = '-';
		}
	}
	
	private void initMissedChars() {
		
		missedChars = new Vector();
	}
	
	public final boolean guess(char ch) {
		
		// A space counts neither as a hit nor as a miss.
		if ( ch == ' ' ) {
			return false;
		}
		
		int[] indexes;
		
		// Hits are located through the dictionary, not the word array; each returned index is
		// filled in on the board, and repeating a correct letter only rewrites the same cells.
		if ( (indexes = dictionary.positionsOf(ch)).length != 0 ) {
			
			for ( int i = 0; i < indexes.length; i++ ) {
				board[indexes[i]] = ch;
			}
			return true;
		}
		
		// Misses are stored as one-character strings; a letter missed again is added again and so
		// counts twice toward the picture index.
		missedChars.addElement(String.valueOf(ch));
		return false;
	}

	public final Vector getMissedChars() {
		
		return missedChars;
	}

	public final char[] getBoard() {
		
		return board;
	}
	
	public final char[] getWord() {
		
		return word;
	}
	
	public final boolean isRunning() {
		
		return run;
	}
	
	public final void setRunning(boolean run) {
		
		this.run = run;
	}
	
	/**
	 * Zero means the word is solved, which GameCanvas treats as a win.
	 */
	public final int countHidden() {
		
		int count = 0;
		
		for ( int i = 0; i < board.length; i++ ) {
			if ( board[i] == '-' ) {
				count++;
			}
		}
		return count;
	}
	
	public final char[] getMissedLetters() {
		
		char chars[] = new char[missedChars.size()];
		
		for ( int i = 0; i < chars.length; i++ ) {
			// Each stored string is turned back into its first character.
			chars[i] = missedChars.elementAt(i).toString().charAt(0);
		}
		
		return chars;
	}

	public final char[] getRevealed() {
		
		return board;
	}
}
