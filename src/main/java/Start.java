/**
 * Launches the name-combination window; closing it ends the program.
 */
public class Start {
	public static void main(String[] args) {

		FrameMaker fr= new FrameMaker();
		fr.setDefaultCloseOperation(fr.EXIT_ON_CLOSE);
	}
}
