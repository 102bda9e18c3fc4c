/*
 * Inflates one layout on creation and then calls a static helper with fixed arguments; every
 * static method here either does nothing or returns a constant that ignores its parameters.
 */
package junk6.gtbq7.ppxadlhhltdbb82;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Buguxsrqs3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Android requires the superclass onCreate to run first, before the layout is set.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_gtbq7_ppxadlhhltdbb82_activity_buguxsrqs3);
        
        applyWindow(0.8515100234403324, 3084643101721640130L);
		
	}
    public static void applyWindow(final double length, final long gain) {
        
    }




    public static int getResult(final long gain) { 
        int factor = -1781526710;
        
        return factor;
    }




    public static long getTimeout(final double length, final float factor) {
        long precision = -1386383983700792249L;
        
        return precision;
    }




    public static void applyOptions(final boolean desiredResult, final int algorithm, final float length) {
        
    }



}
