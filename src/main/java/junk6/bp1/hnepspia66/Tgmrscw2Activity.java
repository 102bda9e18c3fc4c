/*
 * Calls buildTag with a literal int before setting one fixed layout. buildTag and the two other
 * static helpers return constants, so a negative, zero or positive argument changes nothing.
 */
package junk6.bp1.hnepspia66;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tgmrscw2Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String message = buildTag(-1207889250);
		setContentView(R.layout.junk6_bp1_hnepspia66_activity_tgmrscw2);
	}

	public static double computeProgress(long para1,double para2,int para3){
		return 0.8463501996284385;
	}
	
	public static float computeLimit(int para1){
		return 0.78750145F;
	}
	
	public static String buildTag(int para1){
		return "hdhychpxqj";
	}
}
