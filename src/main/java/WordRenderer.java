/*
 * Draws a word as a row of letter slots into a new 20-pixel-high image, giving each position the
 * blank slot picture with its letter drawn just above. renderWord shows only guessed letters, with
 * '-' marking a hidden one; renderWordWithColors, used after a loss, also fills hidden positions
 * from the original word in red bold.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class WordRenderer {

	private Image blankImage;
	
	public WordRenderer() {
		loadBlankImage();
	}
	
	private void loadBlankImage() {
		try {
			// If this fails, blankImage stays null and both render methods throw
			// NullPointerException on their first use of it.
			blankImage = Image.createImage("/prazdnePolePismene.png");
		} catch ( IOException e ) {
			e.printStackTrace();
		}
	}
	
	public final Image renderWordWithColors(char[] chars, char[] originalWord) {
		
		Graphics g;
		// Each slot takes the blank's width plus 2 pixels of spacing; with a 10-pixel blank and 5
		// letters the image is 60 wide and slot 2 starts at x = 25.
		Image image = Image.createImage(((blankImage.getWidth()+2)*chars.length), 20);
		g = image.getGraphics();
		
		for ( int i = 0; i < chars.length; i++ ) {
			
			// The slot's bottom edge sits 2 pixels above the image's bottom; its letter is drawn
			// 15 pixels higher than the slot's top and 1 pixel to the right of it.
			g.drawImage(blankImage, (blankImage.getWidth()+2)*i+1, (image.getHeight()-blankImage.getHeight()-2), Graphics.TOP|Graphics.LEFT);

			if ( chars[i] != '-' ) {
				g.setColor(0x000000);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
				g.drawString(String.valueOf(chars[i]), (blankImage.getWidth()+2)*i+2, (image.getHeight()-blankImage.getHeight()-2-15), Graphics.TOP|Graphics.LEFT);
			} else {
				g.setColor(0xC55151);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				// originalWord must be at least as long as chars, since it is indexed at every
				// hidden position.
				g.drawString(String.valueOf(originalWord[i]), (blankImage.getWidth()+2)*i+2, (image.getHeight()-blankImage.getHeight()-2-15), Graphics.TOP|Graphics.LEFT);
			}
		}
		
		return image;
	}
	
	public final Image renderWord(char[] chars) {
		
		Graphics g;
		Image image = Image.createImage(((blankImage.getWidth()+2)*chars.length), 20);
		g = image.getGraphics();
		
		for ( int i = 0; i < chars.length; i++ ) {
			
			g.drawImage(blankImage, (blankImage.getWidth()+2)*i+1, (image.getHeight()-blankImage.getHeight()-2), Graphics.TOP|Graphics.LEFT);

			if ( chars[i] != '-' ) {
				g.setColor(0x000000);
				// No font is set here, so letters use the new image's default font, unlike the
				// plain medium font in the coloured version.
				g.drawString(String.valueOf(chars[i]), (blankImage.getWidth()+2)*i+2, (image.getHeight()-blankImage.getHeight()-2-15), Graphics.TOP|Graphics.LEFT);
			}
		}
		
		return image;
	}
}
