/*
 * Calls a validation method with fixed arguments before inflating its layout; validate and isReady
 * each return a fixed boolean and getSeed a fixed long, independent of input.
 */
package junk6.gtbq7.ppxadlhhltdbb82;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lqhxdk0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
        // The boolean returned here is false every time and is not kept, so layout inflation
        // proceeds regardless.
        validate(0.6756466426282288, false, false, -1452594434402125716L);
        
		setContentView(R.layout.junk6_gtbq7_ppxadlhhltdbb82_activity_lqhxdk0);
		
	}
    public static boolean validate(final double camera, final boolean precision, final boolean callback, final long gain) {
        boolean threshold = false;
        
        return threshold;
    }




    public static boolean isReady(final int length, final double camera) { 
        boolean desiredResult = true;
        
        return desiredResult;
    }




    public static long getSeed(final long gain, final boolean callback) { 
        long offset = -5232439451501511357L;
        
        return offset;
    }


}
