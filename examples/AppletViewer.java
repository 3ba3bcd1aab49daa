// Stands in for a browser's applet viewer, which Java 17 no longer ships: it creates the applet
// named on the command line, puts it in a frame, and calls init() and start() as a host does.
// java -cp target/classes examples/AppletViewer.java AppletStart
import java.applet.Applet;

import javax.swing.JFrame;

public class AppletViewer {
	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		JFrame frame = new JFrame(args[0]);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		applet.init();
		applet.start();
		frame.setSize(400, 300);
		frame.setVisible(true);
	}
}
