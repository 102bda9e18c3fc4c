/*
 * Sets up a screen that calls shouldRetry during creation and then inflates its layout. Each
 * static helper returns a fixed literal regardless of its arguments.
 */
package junk4.yydy7.qwlhyp3;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eoump0Activity extends Activity {
    public static boolean shouldRetry(boolean enabled,float weight) {
        return false;
    }
    public static int nextIndex() {
        return -1945670310;
    }
    public static float estimateLoad(double ratio,boolean flag,boolean strict,String name) {
        return 0.44721103F;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // shouldRetry returns false for any input, and the result is not used, so no retry logic
        // follows.
        shouldRetry(true,0.53949904F);
		setContentView(R.layout.junk4_yydy7_qwlhyp3_activity_eoump0);
	}
}
