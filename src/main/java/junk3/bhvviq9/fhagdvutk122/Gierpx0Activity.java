/*
 * Only inflates its layout in onCreate. mixWeight is a static helper that onCreate does not call.
 */
package junk3.bhvviq9.fhagdvutk122;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gierpx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_bhvviq9_fhagdvutk122_activity_gierpx0);
    }

    /**
     * Returns a fixed float, and its three parameters are not read.
     */
    public static float mixWeight(float limit,long index,boolean enabled) {
        return 0.94338834F;
    }
}
