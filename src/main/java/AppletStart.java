/*
 * Applet that fills a scrollable text area with every 4-element combination of 0 to 7, numbered in
 * order, as produced by CombinationArray.
 */
import java.awt.Container;

import javax.swing.JApplet;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class AppletStart extends JApplet{
	final int end =8;
	final int length =4;
	int count;
	CombinationArray con;
	Container co;
	JTextArea ta;
	JScrollPane sp;

	public void init(){
		co =getContentPane();
		ta = new JTextArea();
		sp = new JScrollPane(ta);
		co.add(sp);

		con =new CombinationArray(end, length,this);
		// Starting at the last position records all 70 combinations in ascending order.
		con.setArray(length-1);
		listDisplay();
	}


	public void listDisplay(){
		for (int i=0; i<con.al.size();i++){
			ta.append(++count+"回目   :");
			for (int j=0;j< con.al.get(i).length;j++) {
				ta.append(con.al.get(i)[j]+",");
			}
			ta.append("\n");
		}
	}
}
