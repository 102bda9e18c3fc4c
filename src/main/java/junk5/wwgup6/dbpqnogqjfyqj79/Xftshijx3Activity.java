/*
 * Shows one fixed layout after calling clearState. Among the static checks, isAllowed and
 * checkRange give true for every input, and computeMix gives one constant float.
 */
package junk5.wwgup6.dbpqnogqjfyqj79;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xftshijx3Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearState();
		setContentView(R.layout.junk5_wwgup6_dbpqnogqjfyqj79_activity_xftshijx3);
	}

	public static void clearState(){}
	
	/**
	 * Both flags and the double are ignored, so every call returns the same float.
	 */
	public static float computeMix(boolean para1,boolean para2,double para3){
		return 0.035340667F;
	}
	
	public static boolean isAllowed(long para1,int para2){
		return true;
	}
	
	public static boolean checkRange(double para1,double para2,double para3,boolean para4){
		return true;
	}
	
}
