/*
 * Draws a fixed 160×160 information panel into an off-screen image and returns it for a caller to
 * place: a light background, a thin black frame, a white divider and lines of bold black text.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * About screen
 */
public final class AboutScreen {
    
    /**
     * Vykresli informace o progamu
     */
	public static Image create() {
		
		Image image;
		Graphics g;
		
    	int width= 160;
    	int height = 160;
    	
    	// A new mutable image is created on every call, so each caller gets its own freshly drawn
    	// copy.
    	image = Image.createImage(width, height);
    	g = image.getGraphics();
    	
    	// pozadi
    	g.setColor(0xFFE0A5);
    	g.fillRect(0, 0, image.getWidth(), image.getHeight());
    	
    	// okraj
    	g.setColor(0x000000);
    	// Offsets of 1 and a size minus 3 put the frame one pixel inside each edge: for 160 the
    	// rectangle covers pixels 1 through 158 and leaves a one-pixel background margin.
    	g.drawRect(1, 1, image.getWidth()-3, image.getHeight()-3);
    	
    	// oddelovaci cara
    	g.setColor(0xFFFFFF);
    	g.drawLine(20, 25, 140, 25);
    	
    	g.setColor(0x000000);
    	// This bold small font stays in effect for every string drawn below.
    	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    	
    	// nazev a verze programu
    	g.drawString("Sibenice 1.0.0.0", image.getWidth()/2, 10, Graphics.TOP|Graphics.HCENTER);
    	g.drawString("4.10.2007", 85, 30, Graphics.TOP|Graphics.LEFT);
    	
    	// autor
    	g.drawString("AUTOR:", 5, 45, Graphics.TOP|Graphics.LEFT);
    	g.drawString("Petr Novak", 15, 60, Graphics.TOP|Graphics.LEFT);
    	
    	// email
    	g.drawString("E-MAIL:", 5, 80, Graphics.TOP|Graphics.LEFT);
    	g.drawString("autor@hra.example", 15, 95, Graphics.TOP|Graphics.LEFT);
    	
    	// web
    	g.drawString("WEB:", 5, 115, Graphics.TOP|Graphics.LEFT);
    	g.drawString("http://hra.example", 15, 130, Graphics.TOP|Graphics.LEFT);
    	
		return image;
	}
}
