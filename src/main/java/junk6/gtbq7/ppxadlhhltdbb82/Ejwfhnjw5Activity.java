/*
 * Inflates one layout and then calls an empty reset; the remaining static methods return constants
 * that do not depend on their parameters, and none of them touch shared state.
 */
package junk6.gtbq7.ppxadlhhltdbb82;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ejwfhnjw5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_gtbq7_ppxadlhhltdbb82_activity_ejwfhnjw5);
        
        reset();
		
	}
    public static String getKey() {
        String parameter = "nxp";
        
        return parameter;
    }




    public static long getDelay() {
        long width = -3149202399909291600L;
        
        return width;
    }




    /**
     * Ignores all four arguments and returns the same float on each call, whatever length or
     * counter is.
     */
    public static float computeRatio(final float camera, final String value, final int length, final int counter) {
        float height = 0.51988286F;
        
        return height;
    }




    public static void applyLimit(final double camera, final boolean callback, final double height, final int threshold) {
        
    }




    public static void reset() {
        
    }



}
