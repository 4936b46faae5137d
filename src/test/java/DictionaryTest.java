/*
 * Draws fifty random words and, for every letter A to Z, checks positionsOf against a direct scan
 * of the word, also checking that each word holds only A to Z.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Slova hry a pozice pismen v nich
 */
public class DictionaryTest {

	@Test
	public void positionsAreAllPlacesOfLetter() {
		
		Dictionary dictionary = new Dictionary();
		
		for ( int n = 0; n < 50; n++ ) {
			
			char[] word = dictionary.nextWord();
			for ( char ch = 'A'; ch <= 'Z'; ch++ ) {
				
				int[] positions = dictionary.positionsOf(ch);
				int count = 0;
				for ( int i = 0; i < word.length; i++ ) {
					assertTrue(word[i] >= 'A' && word[i] <= 'Z');
					if ( word[i] == ch ) {
						// Positions must come in ascending order.
						assertEquals(i, positions[count++]);
					}
				}
				assertEquals(count, positions.length);
			}
		}
	}
}
