/*
 * Activity that inflates its layout and only after that calls computeFactor. Both static helpers
 * return constants, whatever name, zone, weight or flag they receive.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class FactorActivity extends Activity {

	

	public static long computeStamp(String name,String zone,int offset,long base) {
		return 234326274555037728L;
	}

	/**
	 * The invert flag has no effect: true and false give the same value.
	 */
	public static double computeFactor(float weight,boolean invert,double base) {
		return 0.1530574299743931;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_xupxgapie6);
        computeFactor(0.34569108F, true, 0.8449684030283879);
    }
}
