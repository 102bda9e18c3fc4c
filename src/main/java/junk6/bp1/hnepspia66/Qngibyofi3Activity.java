/*
 * Shows one fixed layout and makes no other calls during creation. The three static helpers are
 * independent, and each returns a constant whatever its parameters hold.
 */
package junk6.bp1.hnepspia66;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qngibyofi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bp1_hnepspia66_activity_qngibyofi3);
	}

	public static long computeNonce(double para1,float para2,String para3,int para4){
		return -222999271426243118L;
	}
	
	public static String describeFlag(boolean para1){
		return "dvhswed";
	}
	
	public static float measureLevel(double para1){
		return 0.63471633F;
	}
}
