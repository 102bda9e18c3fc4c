/*
 * Displays one layout on creation, then calls shouldSkip, which returns false for any input.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vxmfwryv5Activity extends Activity {

	public static boolean shouldSkip(int timeoutMs, long filename, float threshold) {
		return false;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_vxmfwryv5);
	// Runs after setContentView, so its result cannot affect which layout is shown.
	shouldSkip(1107793613, -4216285064597278467L, .005428016f);
	
    }
}
