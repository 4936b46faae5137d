/*
 * Turns phone keypad presses into a chosen letter, multi-tap style, and draws the letters of one
 * key as a small image. Keys 2 to 9 map by their offset from KEY_NUM2 into the fixed letter table.
 * selectKey moves through that key's letters on repeated presses and clears the selection on any
 * key without letters. getSelectedLetter and render read the current selection.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Vyber pismene na klavesnici telefonu
 */
public final class Figure {

	// pismena na klavesach 2 az 9
	private static final String[] LETTERS = { "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ" };
	
	/**
	 * Both fields are -1 together when nothing is selected. Otherwise selectedKey is a key from 2
	 * to 9 and selectedIndex is a valid position in that key's letters.
	 */
	private int selectedKey = -1;
	private int selectedIndex = -1;
	
	// pismena klavesy, null pro klavesu bez pismen
	public static char[] lettersForKey(int keyCode) {
		
		if ( keyCode < Canvas.KEY_NUM2 || keyCode > Canvas.KEY_NUM9 ) {
			return null;
		}
		return LETTERS[keyCode - Canvas.KEY_NUM2].toCharArray();
	}
	
	// opakovany stisk posune vyber na dalsi pismeno klavesy
	public final void selectKey(int keyCode) {
		
		char[] letters = lettersForKey(keyCode);
		
		if ( letters == null ) {
			reset();
			return;
		}
		
		if ( keyCode == selectedKey ) {
			// The index wraps around: on key 7 (PQRS), the fifth press gives (3+1)%4 = 0, which is
			// P again.
			selectedIndex = (selectedIndex + 1) % letters.length;
		} else {
			selectedKey = keyCode;
			selectedIndex = 0;
		}
	}
	
	public final char getSelectedLetter() {
		
		if ( selectedIndex < 0 ) {
			return ' ';
		}
		return lettersForKey(selectedKey)[selectedIndex];
	}
	
	public final void reset() {
		
		selectedKey = -1;
		selectedIndex = -1;
	}
	
	/**
	 * Vykresli pismena klavesy pod sebou, vybrane zvyraznene,
	 * uz zkousena sedou barvou
	 */
	public final Image render(int keyCode, char[] revealed, char[] missed) {
		
		char[] letters = lettersForKey(keyCode);
		
		// The image is 20 pixels wide and 16 pixels per letter plus a 2-pixel margin high, so 50
		// for three letters and 66 for four.
		Image image = Image.createImage(20, letters.length*16+2);
		Graphics g = image.getGraphics();
		
		// pozadi a okraj
		g.setColor(0xFFE0A5);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(0x000000);
		g.drawRect(0, 0, image.getWidth()-1, image.getHeight()-1);
		
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		
		for ( int i = 0; i < letters.length; i++ ) {
			
			if ( letters[i] == getSelectedLetter() ) {
				g.setColor(0x3B740E);
				g.fillRect(2, i*16+2, image.getWidth()-4, 14);
				g.setColor(0xFFFFFF);
			} else if ( contains(revealed, letters[i]) || contains(missed, letters[i]) ) {
				g.setColor(0xA0A0A0);
			} else {
				g.setColor(0x000000);
			}
			g.drawString(String.valueOf(letters[i]), image.getWidth()/2, i*16+2, Graphics.TOP|Graphics.HCENTER);
		}
		
		return image;
	}
	
	private boolean contains(char[] chars, char ch) {
		
		for ( int i = 0; i < chars.length; i++ ) {
			if ( chars[i] == ch ) {
				return true;
			}
		}
		return false;
	}
}
