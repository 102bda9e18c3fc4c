/*
 * Displays one layout on creation after calling updateBounds, which has an empty body.
 */
package junk8.trsnp6.suteifhuywphaf73;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fkxyipr1Activity extends Activity {

	public static void updateBounds(float max, boolean key, long callback, int index) {
		
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// The L suffix is required because this callback value exceeds the int range.
	updateBounds(.77582616f, true, 8995382136381452695L, 480797520);
	
        setContentView(R.layout.junk8_trsnp6_suteifhuywphaf73_activity_fkxyipr1);
    }
}
