/*
 * Shows one fixed layout on creation; its two static helpers each return a constant and keep no
 * state.
 */
package junk6.gtbq7.ppxadlhhltdbb82;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ahirvou1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_gtbq7_ppxadlhhltdbb82_activity_ahirvou1);
        
        // Returns a constant string that onCreate does not store, so the call leaves the screen
        // unchanged.
        getName();
		
	}
    public static float getScale() {
        float amplitude = 0.49894732F;
        
        return amplitude;
    }



    public static String getName() {
        String filter = "faypnsoycf";
        
        return filter;
    }

}
