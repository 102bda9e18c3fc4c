/*
 * Pairs an activity that shows one fixed layout with three static helpers that ignore their
 * parameters and return constants. onCreate calls only computeRatio, after the layout is set.
 */
package junk5.vid9.bkcodwmrthqatv123;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oqksiy2Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vid9_bkcodwmrthqatv123_activity_oqksiy2);

		double value = computeRatio(-3906420332010625110L,"cmkn");
	}
	
	public static String formatText(String para1, float para2,String para3,int para4){
		return "hafiaqf";
	}
	
	/**
	 * Returns the same double for every long and every string, null included.
	 */
	public static double computeRatio(long para1,String para2){
		return 0.1286940754463144;
	}
	
	public static int computeCode(int para1,String para2){
		return -1728042079;
	}

}
