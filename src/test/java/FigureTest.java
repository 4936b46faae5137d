/*
 * Checks the keypad letter table and the multi-tap letter selection.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Pismena klaves a jejich vyber opakovanym stiskem
 */
public class FigureTest {

	@Test
	public void lettersOnlyOnKeysTwoToNine() {
		
		assertArrayEquals("ABC".toCharArray(), Figure.lettersForKey(Canvas.KEY_NUM2));
		assertArrayEquals("PQRS".toCharArray(), Figure.lettersForKey(Canvas.KEY_NUM7));
		assertArrayEquals("WXYZ".toCharArray(), Figure.lettersForKey(Canvas.KEY_NUM9));
		
		// Keys with no letters, and an invalid code, must give null.
		int[] keys = { Canvas.KEY_NUM0, Canvas.KEY_NUM1, Canvas.KEY_STAR, Canvas.KEY_POUND, -1 };
		for ( int i = 0; i < keys.length; i++ ) {
			assertNull(Figure.lettersForKey(keys[i]));
		}
	}
	
	@Test
	public void repeatedPressesGoRoundKey() {
		
		Figure figure = new Figure();
		// Five presses on the four-letter key 7 go P, Q, R, S and back to P.
		for ( int i = 0; i < 5; i++ ) {
			figure.selectKey(Canvas.KEY_NUM7);
		}
		assertEquals('P', figure.getSelectedLetter());
		
		// Another key starts at its first letter, and returning to 7 starts at P again, not where
		// it left off.
		figure.selectKey(Canvas.KEY_NUM3);
		assertEquals('D', figure.getSelectedLetter());
		figure.selectKey(Canvas.KEY_NUM7);
		assertEquals('P', figure.getSelectedLetter());
		
		// A key without letters clears the selection to a space.
		figure.selectKey(Canvas.KEY_NUM1);
		assertEquals(' ', figure.getSelectedLetter());
		figure.selectKey(Canvas.KEY_NUM7);
		assertEquals('P', figure.getSelectedLetter());
	}
}
