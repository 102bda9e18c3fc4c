/*
 * Displays one fixed layout. onCreate first calls describeValue with a literal double; it is one
 * of four static helpers that share no state and return constants without reading their inputs.
 */
package junk5.wwgup6.dbpqnogqjfyqj79;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iiblatxaa1Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String result = describeValue(0.03012859494082809);
		setContentView(R.layout.junk5_wwgup6_dbpqnogqjfyqj79_activity_iiblatxaa1);
	}

	public static int computeIndex(int para1,int para2,float para3){
		return 979388949;
	}
	
	public static double getScale(int para1){
		return 0.5647508957895858;
	}
	
	/**
	 * Any double, including NaN or infinity, yields the same string.
	 */
	public static String describeValue(double para1){
		return "reqjbdl";
	}
	
	public static long computeOffset(boolean para1,int para2,int para3){
		return -475263874475586070L;
	}

}
