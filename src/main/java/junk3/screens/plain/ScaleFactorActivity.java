/*
 * Activity that calls scaleFactor once before inflating its layout. Each of its four static
 * helpers returns a fixed value of its declared type, so none of the results follows its inputs.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleFactorActivity extends Activity {

	

	public static float measureGain(double input,String mode,boolean boost,float level) {
		return 0.5642232F;
	}

	public static int computeHash(String text,int seed,long length) {
		return 282746126;
	}

	/**
	 * The signed flag does not change the result.
	 */
	public static long getOffset(boolean signed) {
		return -498471617428295419L;
	}

	public static float scaleFactor(float factor,int times) {
		return 0.79990447F;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.11640406F, 68734657);
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_atqdekisa3);
    }
}
