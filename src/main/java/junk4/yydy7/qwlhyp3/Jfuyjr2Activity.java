/*
 * Sets up a screen that calls refreshBounds before inflating its layout. The value-returning
 * helpers give constants, and refreshBounds has an empty body.
 */
package junk4.yydy7.qwlhyp3;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jfuyjr2Activity extends Activity {
    public static int countRetries(float weight,boolean flag,boolean strict) {
        return 306194012;
    }
    public static long fetchTimeout(String key,float base,float scale) {
        return 476356676125179807L;
    }
    public static void refreshBounds(float low,double ratio,float high) {
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // refreshBounds does nothing with these bounds, so the call leaves no state behind for the
        // layout step.
        refreshBounds(0.8088408F,0.014525483907120162d,0.45276368F);
		setContentView(R.layout.junk4_yydy7_qwlhyp3_activity_jfuyjr2);
	}
}
