/*
 * Calls init() on each applet directly, as a host would, then checks AppletStart's text area
 * against a listing built here and AppletStart2's window and button label.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppletStartTest {

	@Test
	public void appletStartListsAllSeventyCombinationsOfFourOutOfEight() {
		AppletStart applet = new AppletStart();
		applet.init();
		StringBuilder expected = new StringBuilder();
		int count = 0;
		// Each index starts above the previous one, so the loops yield the 70 ascending 4-of-8
		// combinations, numbered by count.
		for (int a = 0; a < 8; a++)
			for (int b = a + 1; b < 8; b++)
				for (int c = b + 1; c < 8; c++)
					for (int d = c + 1; d < 8; d++)
						expected.append(++count + "回目   :" + a + "," + b + "," + c + "," + d + ",\n");
		assertEquals(70, count);
		assertEquals(expected.toString(), applet.ta.getText());
	}

	@Test
	public void appletStart2OpensTheCombinationWindow() {
		AppletStart2 applet = new AppletStart2();
		applet.init();
		assertTrue(applet.fr.isShowing());
		assertEquals("開始", applet.fr.bt.getText());
		applet.fr.dispose();
	}
}
