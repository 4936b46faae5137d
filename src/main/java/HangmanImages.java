/*
 * Loads the gallows pictures once, in order of growing miss count, and hands them out by index;
 * GameCanvas uses the miss count as the index and count minus 1 as the losing count.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class HangmanImages {
	
	private Image[] images;
	
	public HangmanImages() {
		loadImages();
	}
	
	private void loadImages() {
		try {
			this.images = new Image[] {
				Image.createImage("/sib_01.png"),
				Image.createImage("/sib_02.png"),
				Image.createImage("/sib_03.png"),
				Image.createImage("/sib_04.png"),
				Image.createImage("/sib_05.png"),
				Image.createImage("/sib_06.png"),
				Image.createImage("/sib_08.png"),
				Image.createImage("/sib_09.png"),
				Image.createImage("/sib_10.png")
			};
		} catch ( IOException e ) {
			// On any failed load images stays null, so getImage and getCount then throw
			// NullPointerException.
			e.printStackTrace();
		}
	}
	
	public final Image getImage(int index) {
		
		// There is no bounds check: an index of 9 or more throws ArrayIndexOutOfBoundsException.
		return images[index];
	}
	
	public final int getCount() {
		
		return images.length;
	}
}
