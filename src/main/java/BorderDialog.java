/*
 * Modal dialog whose set methods each lay out one form in the content pane, size the dialog from
 * its preferred size plus a margin, and show it. Because it is modal, the closing setVisible(true)
 * blocks the caller until the dialog is disposed, while clicks still reach the supplied listener.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class BorderDialog extends JDialog{
	private int ibp;
	private int xcp;
	private int ycp;
	private String tas;
	Container cn;
	JTextField tf;
	JButton[] buttons;
	ActionListener ac;
	Icon ic;
	Color col;

	BorderDialog(Frame owner, String title){
		super(owner,title,true);
		cn = getContentPane();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
	/**
	 * Stores the colour for the buttons and for the icon form's labels; the other constructor
	 * leaves it null.
	 */
	BorderDialog(Frame owner, String title,Color col){
		super(owner,title,true);
		this.col=col;
		cn = getContentPane();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
	/**
	 * tf keeps the text field so the listener can read it while this call blocks.
	 */
	void setInputComponent(String labeltext, String firsttext,String[] btext,ActionListener ac){
		this.ac=ac;

		JLabel lt = new JLabel(labeltext);
		Font fo = new Font("Dialog",Font.BOLD,13);
		lt.setFont(fo);
		cn.add(lt,BorderLayout.NORTH);

		tf =new JTextField(firsttext);
		cn.add(tf,BorderLayout.CENTER);

		buttons = new JButton[btext.length];
		JPanel pa=  buttonPanel(btext.length,btext,buttons,ac);
		cn.add(pa,BorderLayout.SOUTH);
		Dimension di =getPreferredSize();
		di.height += 75;
		di.width += 75;
		setSize(di);
		setVisible(true);
	}
	void setComponent(String labeltext,String[] btext,Icon ic,ActionListener ac){
		this.ac=ac;
		this.ic=ic;

		JPanel cp= new JPanel(new GridLayout(1,2));
		JLabel lic = new JLabel(ic);
		lic.setBackground(col);
		cp.add(lic);
		JLabel lt = new JLabel(labeltext);
		Font fo = new Font("Dialog",Font.BOLD,13);
		lt.setFont(fo);
		cp.add(lt);

		cn.add(cp,BorderLayout.CENTER);

		buttons = new JButton[btext.length];
		JPanel pa=  buttonPanel(btext.length,btext,buttons,ac);
		cn.add(pa,BorderLayout.SOUTH);
		Dimension di =getPreferredSize();
		di.height += 75;
		di.width += 75;
		setSize(di);
		setVisible(true);
		lt.setBackground(col);
	}

	/**
	 * Builds one button per slot, so btext needs an entry for each. Callers pass c as the label
	 * count, which gives one row; with c=3 and 7 labels, r would be 3.
	 */
	JPanel buttonPanel(int c,String[] btext,JButton[] buttons,ActionListener ac){
		int r=1;
		// smallest row count that fits all buttons in c columns
		for(; r*c<btext.length; r++);
		JPanel bp= new JPanel(new GridLayout(r,c));
		for (int i=0; i < buttons.length;i++){
			buttons[i]=buttonSet(btext[i],ac);
			bp.add(buttons[i]);
		}
		return bp;
	}

	JButton buttonSet(String s,ActionListener ac){
		JButton bt = new JButton(s);
		bt.addActionListener(ac);
		bt.setBackground(col);
		return bt;
	}

	/**
	 * cps is indexed [column][row], and each column needs cps[0].length rows; cells are added row
	 * by row, with nulls becoming empty labels so the later cells keep their positions.
	 */
	void setComponent(Component[][] cps,String tas,Icon ic){
		this.tas=tas;
		JTextArea ta = new JTextArea(tas);
		Font fo = new Font("Dialog",Font.BOLD,13);
		ta.setFont(fo);
		JScrollPane sp = new JScrollPane(ta);
		Dimension di = ta.getPreferredSize();
		di.width += 100;
		di.height += 75;
		// Example: text preferring 200x50 becomes 300x125, and a 150-pixel icon raises the height
		// to 210.
		if (ic.getIconHeight() > di.height){
			di.height = ic.getIconHeight()+60;
		}
		ta.setPreferredSize(di);
		ta.setBackground(Color.LIGHT_GRAY);
		cn.add(sp,BorderLayout.CENTER);
		xcp = cps.length;
		ycp = cps[0].length;

		JPanel pa = new JPanel(new GridLayout(ycp,xcp));
		cn.add(pa,BorderLayout.SOUTH);
		for (int i=0; i < ycp; i++){
			for (int j=0; j < xcp; j++){
				if (cps[j][i] == null){
					pa.add(new JLabel(""));
				}else{
					pa.add(cps[j][i]);
				}
			}
		}
		JLabel sil = new JLabel(ic);
		cn.add(sil,BorderLayout.WEST);

		//最後のサイズは、きまりでつけている感じ
		di.width += 100;
		// With two rows, that example ends 400 wide and 270 high; the height never exceeds 500.
		di.height += 20 * ycp + 20;
		if ( di.height > 500) di.height = 500;
		setSize(di);
		setBackground(Color.LIGHT_GRAY);
		setVisible(true);
	}
}
