/*
 * Generates every ascending selection of num values from 0 to end-1 and stores a copy of each in
 * al, starting from 0,1,...,num-1.
 */
import java.util.ArrayList;

public class CombinationArray{
	int[] ar;
	int end;
	int count =0;
	boolean start =true;
	AppletStart ap;
	ArrayList<int[]> al;

	public CombinationArray(int end,int num,AppletStart ap) {
		this(end, num);
		this.ap=ap;
	}
	public CombinationArray(int end, int num) {
		this.end=end-1;
		al = new ArrayList<int[]>();
		ar=new int[num];
		for (int i=0; i < ar.length;i++){
			ar[i]=i;
		}
	}
	// records every combination in ascending order, stepping the given position and resetting the ones after it
	void setArray(int index){
		if (start){
			arrayOutput();
			start = false;
		}
		if (index<0) return;
		// A position may rise as high as end minus the number of positions after it; for 4 of
		// 0..7, position 3 can reach 7 and position 0 can reach 4. Otherwise the step backs up one
		// position, and index -1 ends the run.
		if (ar[index] < end -(ar.length-(index+1))){
			ar[index]++;
			if (index < ar.length-1){
				for (int i=index; i < ar.length-1; i++){
					ar[i+1]=ar[i]+1;
				}
			}
			arrayOutput();
			setArray(ar.length-1);
		}else {
			setArray(index-1);
		}
	}

	void listInput(){
		int[] temp = new int[ar.length];
		for (int i=0;i<ar.length;i++) temp[i]=ar[i];
		al.add(temp);
	}

	void arrayOutPut(AppletStart ap){
		ap.ta.append(++count+"回目："+"   ");
		for (int i=0; i < ar.length; i++){
			ap.ta.append(ar[i]+",");
		}
		ap.ta.append("\n");
	}

	void arrayOutput(){
		listInput();
	}
}
