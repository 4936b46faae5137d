import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Pomocnik testu: spusti MIDlet v MicroEmulatoru bez obrazovky
 * a saha na jeho obrazovky tak, jak to dela emulator
 */
public final class Phone {

	// spusteni MIDletu, jako by ho hrac vybral v menu telefonu
	public static Sibenice start() throws Exception {
		
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Sibenice" });
		Sibenice midlet = (Sibenice) MIDletBridge.getCurrentMIDlet();
		shown(midlet, MenuCanvas.class);
		return midlet;
	}
	
	// Display.setCurrent se provede az v udalostnim vlakne
	public static Displayable shown(Sibenice midlet, Class type) throws InterruptedException {
		
		for ( int i = 0; i < 200 && !type.isInstance(Display.getDisplay(midlet).getCurrent()); i++ ) {
			Thread.sleep(10);
		}
		return Display.getDisplay(midlet).getCurrent();
	}
	
	// hra spustena prikazem Nova hra z menu
	public static GameCanvas game() throws Exception {
		
		Sibenice midlet = start();
		MenuCanvas menu = (MenuCanvas) Display.getDisplay(midlet).getCurrent();
		menu.commandAction((Command) field(menu, "newGameCommand"), menu);
		return (GameCanvas) shown(midlet, GameCanvas.class);
	}
	
	public static Object field(Object owner, String name) throws Exception {
		
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
	
	// barvy bodu v obdelniku obrazku
	public static boolean hasColor(Image image, int color, int x, int y, int width, int height) {
		
		int[] rgb = new int[width*height];
		image.getRGB(rgb, 0, width, x, y, width, height);
		
		for ( int i = 0; i < rgb.length; i++ ) {
			if ( (rgb[i] & 0xFFFFFF) == color ) {
				return true;
			}
		}
		return false;
	}
}
