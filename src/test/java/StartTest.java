/*
 * Drives the Start program's Swing windows from the test thread. Each test launches it through
 * main, finds the showing FrameMaker, types names into its input dialog, picks a count in the
 * 組み合わせる個数 dialog and checks the text area. Every read and click runs on the event dispatch thread
 * through call, invokeAndWait or invokeLater. waitFor polls between steps, because the windows
 * change asynchronously and some clicks do not return until a dialog closes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

public class StartTest {

	@Test
	public void listsEveryPairOfTheEnteredNames() throws Exception {
		FrameMaker frame = start();
		enter(frame, "apple", "banana", "cherry");
		choose("2個");
		assertListsPairsOfAppleBananaCherry(frame);
	}

	@Test
	public void goesOnAfterTheInputOrTheCountIsClosed() throws Exception {
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		// The default handler records exceptions from any thread, including the event thread, so
		// the test can assert none occurred; finally clears it for later tests.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.set(e));
		try {
			FrameMaker frame = start();
			enter(frame);
			// The window button closes the input dialog without storing a name.
			SwingUtilities.invokeAndWait(() -> frame.bd.dispatchEvent(new WindowEvent(frame.bd, WindowEvent.WINDOW_CLOSING)));
			enter(frame, "apple", "banana");
			JDialog asked = asked();
			SwingUtilities.invokeAndWait(() -> find(asked, JButton.class, UIManager.getString("OptionPane.cancelButtonText")).doClick());
			assertEquals("開始", call(() -> frame.bt.getText()));
			// The names entered before the cancel are kept, so adding cherry must give the same
			// three-name listing as the first test.
			enter(frame, "cherry");
			choose("2個");
			assertListsPairsOfAppleBananaCherry(frame);
			assertNull(thrown.get());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
	}

	static FrameMaker start() {
		Start.main(new String[0]);
		FrameMaker fm = null;
		for (Frame f : Frame.getFrames()) {
			// Frames disposed by earlier tests no longer show and are skipped; if several show,
			// the last one found is used.
			if (f instanceof FrameMaker && f.isShowing()) fm = (FrameMaker) f;
		}
		assertNotNull(fm);
		return fm;
	}

	// Presses 開始 and types each name, pressing 入力完了 after the last; with no names it leaves the dialog open.
	static void enter(FrameMaker frame, String... names) throws Exception {
		// Keeping the old dialog lets the wait tell a freshly opened dialog from the one left by a
		// previous round.
		BorderDialog before = call(() -> frame.bd);
		// The click is queued rather than waited on, since its handler may not return until the
		// dialog closes.
		SwingUtilities.invokeLater(() -> frame.bt.doClick());
		waitFor(() -> frame.bd != before && frame.bd.isShowing());
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			// Every name but the last presses button 0 and the last presses button 1; three names
			// press 0, 0, 1.
			JButton press = frame.bd.buttons[i < names.length - 1 ? 0 : 1];
			SwingUtilities.invokeAndWait(() -> frame.bd.tf.setText(name));
			// 入力完了 blocks in the 組み合わせる個数 dialog, so it is pressed without waiting.
			SwingUtilities.invokeLater(() -> press.doClick());
		}
	}

	static JDialog asked() throws Exception {
		AtomicReference<JDialog> asked = new AtomicReference<>();
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && "組み合わせる個数".equals(((JDialog) w).getTitle())) {
					asked.set((JDialog) w);
				}
			}
			return asked.get() != null;
		});
		return asked.get();
	}

	static void choose(String item) throws Exception {
		JDialog asked = asked();
		SwingUtilities.invokeAndWait(() -> {
			// A null text matches the first JComboBox found; the OK button is found by the
			// look-and-feel's own label.
			find(asked, JComboBox.class, null).setSelectedItem(item);
			find(asked, JButton.class, UIManager.getString("OptionPane.okButtonText")).doClick();
		});
	}

	static void assertListsPairsOfAppleBananaCherry(FrameMaker frame) throws Exception {
		// 終了 is set in the same event that lists the combinations.
		waitFor(() -> frame.bt.getText().equals("終了"));
		assertEquals("1回目入力: apple\n2回目入力: banana\n3回目入力: cherry\n"
				+ "\n*********************************\n"
				+ "1組目   :apple,banana,\n2組目   :apple,cherry,\n3組目   :banana,cherry,\n",
				call(() -> frame.ta.getText()));
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// A non-null text is only valid with JButton as the type, because the match casts the
			// child to JButton.
			if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	static <T> T call(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		// Runnable cannot throw checked exceptions, so they are wrapped, and invokeAndWait
		// rethrows them to the caller.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get();
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// One hundred tries with 100 ms sleeps give the windows about ten seconds before failing.
		for (int i = 0; i < 100; i++) {
			if (call(condition)) return;
			Thread.sleep(100);
		}
		throw new AssertionError("the window did not reach the expected state");
	}
}
