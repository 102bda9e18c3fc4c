/*
 * Shows one fixed layout. onCreate first calls computeSeed, one of four stateless static helpers
 * that each return a fixed value and never read their arguments.
 */
package junk5.vid9.bkcodwmrthqatv123;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pqybuup4Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long token = computeSeed();
		setContentView(R.layout.junk5_vid9_bkcodwmrthqatv123_activity_pqybuup4);
	}

	/**
	 * Reports true for every long, so callers never get false here.
	 */
	public static boolean isReady(long para1) {
		return true;
	}
	
	public static int getStatusCode(int para1){
		return -1634584716;
	}
	
	public static long computeToken(boolean para1,int para2,boolean para3){
		return -1723418684285780021L;
	}
	
	public static long computeSeed(){
		return 1626496845061275402L;
	}

}
