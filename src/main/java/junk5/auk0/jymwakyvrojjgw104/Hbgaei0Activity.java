/*
 * Sets up a screen that calls mapColor during creation and then shows its layout. Each static
 * helper returns a constant regardless of its parameters, so matchesPattern is false even for
 * identical text and pattern.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hbgaei0Activity extends Activity {
    public static double measureRatio() {
        return 0.7802633136565431d;
    }
    public static int readCount() {
        return -1172143344;
    }
    public static int mapColor(float weight,String name,int code,double ratio) {
        return 896247606;
    }
    public static boolean isVisible(boolean enabled,double ratio,float weight) {
        return true;
    }
    public static boolean matchesPattern(String text,String pattern) {
        return false;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // mapColor gives one int for any weight, name, code and ratio, and that int is discarded
        // rather than applied to a view.
        mapColor(0.77119666F,"ikwmlvhh",-819806463,0.6466485828073223d);
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_hbgaei0);
	}
}
