/*
 * Applet whose init opens the name-combination window as a separate frame.
 */
import javax.swing.JApplet;

public class AppletStart2 extends JApplet{
	FrameMaker fr;

	public void init(){
		fr = new FrameMaker();
	}
}
