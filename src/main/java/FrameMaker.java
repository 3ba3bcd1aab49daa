/*
 * Main window that collects names through a modal dialog, then lists every combination of a chosen
 * size. Clicks on the dialog buttons come back here, and each one stores the field text in al.
 * After 入力完了 the size is asked, CombinationArray yields index combinations of 0 to count-1, and
 * these print as the matching names. The main button then reads 終了, which exits.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class FrameMaker extends JFrame implements ActionListener {
	int length;
	int count;
	CombinationArray con;
	Container co;
	JTextArea ta;
	JScrollPane sp;
	JButton bt;
	BorderDialog bd;
	ArrayList<String> al;

	public FrameMaker(){
		co = getContentPane();
		ta = new JTextArea();
		sp = new JScrollPane(ta);
		bt = new JButton("開始");
		bt.addActionListener(this);
		co.add(sp,BorderLayout.CENTER);
		co.add(bt,BorderLayout.SOUTH);
		setVisible(true);
		pack();
		al = new ArrayList<String>();
	}

	void calc(int end,int length){
		con =new CombinationArray(end, length);
		con.setArray(length-1);
		listDisplay();
	}

	public void listDisplay(){
		count =0;
		for (int i=0; i<con.al.size();i++){
			ta.append(++count+"組目   :");
			for (int j=0;j< con.al.get(i).length;j++) {
				ta.append(al.get(con.al.get(i)[j])+",");
			}
			ta.append("\n");
		}
		pack();
	}

	/**
	 * One listener serves the main button and the dialog buttons, choosing the action by button
	 * text.
	 */
	public void actionPerformed(ActionEvent ae){
		String s = ((JButton)ae.getSource()).getText();
		if (s.equals("終了")){
			this.dispose();
			System.exit(0);
		}
		if (s.equals("開始")){
			// Numbers the input from the stored names, as a dialog closed by its window button stored none.
			count = al.size();
			// bd is assigned before the modal dialog is shown, because its button events arrive
			// while setInputComponent is still blocked.
			bd = new BorderDialog(this,++count+"回目入力");
			String[] btext = {"次を入力","入力完了"};
			bd.setInputComponent("組み合わせる名前を全部入力してください。",
					"",btext,this);
		}
		if (s.equals("次を入力")){
			al.add(bd.tf.getText());
			ta.append(count+"回目入力: "+bd.tf.getText()+"\n");
			bd.setTitle(++count+"回目入力");
			bd.tf.setText("");
		}
		if (s.equals("入力完了")){
			al.add(bd.tf.getText());
			ta.append(count+"回目入力: "+bd.tf.getText()+"\n");
			bd.dispose();
			// Here count equals al.size(), so every index handed to calc names a stored entry.
			String[] snum = new String[count];
			for (int i=0; i<count;i++) snum[i]=i+1+"個";
			s = (String)JOptionPane.showInputDialog(this,count+"個のうち何個の組み合わせを作りますか？","組み合わせる個数",JOptionPane.QUESTION_MESSAGE,null,snum,snum[0]);
			// Cancel gives null: the names stay, and 開始 goes on with their input.
			if (s == null) return;
			// Strips the trailing 個, so 3個 gives 3.
			length = Integer.parseInt(s.substring(0, s.length()-1));
			ta.append("\n*********************************\n");
			bt.setText("終了");
			calc(count,length);
		}
	}
}
