/*
 * Sets up a screen whose onCreate only inflates its layout after the superclass setup. The five
 * static helpers return fixed literals for any input, and onCreate calls none of them.
 */
package junk4.yydy7.qwlhyp3;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aayoiliy4Activity extends Activity {
    public static double measureSpan(double ratio,int steps) {
        return 0.1328982886144906d;
    }
    public static float convertDelay(long delay) {
        return 0.6217151F;
    }
    public static float readOpacity() {
        return 0.7044539F;
    }
    public static String buildKey(float weight,double ratio) {
        return "ujirvk";
    }
    /**
     * Returns true whatever the visible, strict and name arguments hold, including a null name.
     */
    public static boolean isEnabled(boolean visible,boolean strict,String name) {
        return true;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_yydy7_qwlhyp3_activity_aayoiliy4);
	}
}
