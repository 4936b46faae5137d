/*
 * Starts the Sibenice MIDlet anew before each test and checks the menu screen. The tests cover its
 * three commands in order, its painted background and image, the Info screen and its dismissal by
 * a key, exit, and the switch to the game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Start MIDletu a menu: Nova hra / Info / Konec
 */
public class SibeniceTest {

	private Sibenice midlet;
	private MenuCanvas menu;
	
	@Before
	public void start() throws Exception {
		
		midlet = Phone.start();
		menu = (MenuCanvas) Display.getDisplay(midlet).getCurrent();
	}
	
	@Test
	public void startShowsMenu() throws Exception {
		
		// prikazy, jak je cte emulator
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		// setAccessible is needed because the method is not public.
		getCommands.setAccessible(true);
		Vector commands = (Vector) getCommands.invoke(menu);
		assertEquals(3, commands.size());
		assertEquals("Nová hra", ((Command) commands.elementAt(0)).getLabel());
		assertEquals("Info", ((Command) commands.elementAt(1)).getLabel());
		assertEquals("Konec", ((Command) commands.elementAt(2)).getLabel());
		
		Image screen = Image.createImage(menu.getWidth(), menu.getHeight());
		menu.paint(screen.getGraphics());
		// cerne pozadi a main.png nahore uprostred
		assertTrue(Phone.hasColor(screen, 0x000000, 0, 0, 1, 1));
		// Each check reads a single 1x1 pixel, so the image must cover the point 20 pixels below
		// the top centre.
		assertTrue(Phone.hasColor(screen, 0xFFFFFF, menu.getWidth()/2, 20, 1, 1));
	}
	
	@Test
	public void infoShowsAboutUntilKeyPressed() throws Exception {
		
		Image screen = Image.createImage(menu.getWidth(), menu.getHeight());
		menu.commandAction((Command) Phone.field(menu, "infoCommand"), menu);
		menu.paint(screen.getGraphics());
		// While Info is shown, the panel colour appears at the centre 150 pixels down. After any
		// key it must be gone from the whole screen.
		assertTrue(Phone.hasColor(screen, 0xFFE0A5, menu.getWidth()/2, 150, 1, 1));
		
		menu.keyPressed(Canvas.KEY_NUM5);
		menu.paint(screen.getGraphics());
		assertFalse(Phone.hasColor(screen, 0xFFE0A5, 0, 0, menu.getWidth(), menu.getHeight()));
	}
	
	@Test
	public void exitEndsMidlet() throws Exception {
		
		menu.commandAction((Command) Phone.field(menu, "exitCommand"), menu);
		// After exit, the emulator's current MIDlet must no longer be a Sibenice.
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Sibenice);
	}
	
	@Test
	public void newGameShowsGame() throws Exception {
		
		menu.commandAction((Command) Phone.field(menu, "newGameCommand"), menu);
		// shown polls up to 200 times at 10 ms, so the switch to the game has about two seconds to
		// happen.
		assertTrue(Phone.shown(midlet, GameCanvas.class) instanceof GameCanvas);
	}
}
