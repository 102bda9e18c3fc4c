/*
 * Displays one layout on creation; drawFrame has an empty body and both boolean checks, isVisible
 * and isValid, return false for every input.
 */
package junk8.trsnp6.suteifhuywphaf73;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tdlyw0Activity extends Activity {

	public static boolean isVisible(float sceId, boolean key) {
		return false;
	}
	public static void drawFrame(int flag, float callback, long message, long resourceId) {
		
	}
	public static boolean isValid(double score, String variantName, int optionName) {
		return false;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// Both long arguments exceed int range, hence the L suffixes; the call draws nothing.
	drawFrame(826793873, .9577717f, -7583449464436894152L, -5151266291641686540L);
	
        setContentView(R.layout.junk8_trsnp6_suteifhuywphaf73_activity_tdlyw0);
    }
}
