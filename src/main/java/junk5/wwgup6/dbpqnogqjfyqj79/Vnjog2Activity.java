/*
 * Sets a fixed layout first, then calls formatTag with literal values. Like formatTag, the other
 * static helpers keep no state and each return one constant whatever they are given.
 */
package junk5.wwgup6.dbpqnogqjfyqj79;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vnjog2Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wwgup6_dbpqnogqjfyqj79_activity_vnjog2);

		String tag = formatTag(236421064,0.11625534F,false);
	}

	public static String formatTag(int para1,float para2,boolean para3){
		return "yvwyovwwvs";
	}

	public static void resetCounter(int para1){
	}
	
	/**
	 * The same double comes back for every combination of rate and flag.
	 */
	public static double computeRate(float para1,boolean para2){
		return 0.0657297428276793;
	}
	
	public static float getBias(){
		return 0.89598906F;
	}
	
	public static double computeDelta(boolean para1,int para2){
		return 0.720560772194991;
	}
	
}
