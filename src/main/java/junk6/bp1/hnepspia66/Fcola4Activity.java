/*
 * Creates a screen from one fixed layout, with no other calls in onCreate. Its static helpers are
 * independent: each returns a constant, and the two void ones return at once.
 */
package junk6.bp1.hnepspia66;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fcola4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bp1_hnepspia66_activity_fcola4);
	}
	
	public static float computeRadius(float para1,double para2,double para3){
		return 0.233504F;
	}
	
	/**
	 * Gives false for every combination of arguments.
	 */
	public static boolean isActive(double para1,long para2,boolean para3){
		return false;
	}
	
	public static int computeHash(long para1,float para2,double para3,long para4){
		return -1031915348;
	}
	
	public static void recordSample(long para1,double para2,int para3){
		return ;
	}
	
	public static void logEntry(int para1,String para2,long para3){
		return ;
	}

}
