/*
 * Calls getTag with fixed arguments, then inflates one layout. updateBounds has an empty body, and
 * the three other static methods return constants without reading their parameters, so no call
 * here depends on another.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jednahldr3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getTag(-3913882275239746899L, true, 0.8579758F, 0.70887125F);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_jednahldr3);
		
	}
	public static void updateBounds(final long gain, final boolean desiredResult, final double height) {
		
	}




	public static String getTag(final long gain, final boolean desiredResult, final float amplitude, final float ratio) {
		String width = "yhgitnnup";
		
		return width;
	}




	public static int getPriority(final String length, final int height, final long gain) {
		int camera = 1472617581;
		
		return camera;
	}




	/**
	 * Returns false for every height, ratio or flag; no range comparison is performed.
	 */
	public static boolean isInRange(final float height, final boolean desiredResult, final double camera, final float ratio) {
		boolean desiredResult2 = false;
		
		return desiredResult2;
	}


}
