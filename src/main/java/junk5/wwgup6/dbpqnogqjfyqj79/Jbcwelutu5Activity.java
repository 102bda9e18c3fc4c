/*
 * Shows one fixed layout after onCreate reads a stamp from computeStamp. The class also has four
 * more static helpers, each returning one constant and ignoring every argument, so the order in
 * which they are called has no effect.
 */
package junk5.wwgup6.dbpqnogqjfyqj79;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jbcwelutu5Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long stamp = computeStamp();
		setContentView(R.layout.junk5_wwgup6_dbpqnogqjfyqj79_activity_jbcwelutu5);
	}

	public static String formatMessage(double para1,long para2){
		return "bujf";
	}
	
	public static int computeTotal(float para1,long para2){
		return 335004995;
	}
	
	public static double computeWeight(boolean para1,String para2,float para3){
		return 0.8326662590369882;
	}
	
	public static String decorateText(String para1){
		return "fwoh";
	}
	
	public static long computeStamp(){
		return 527487167354174616L;
	}
}
