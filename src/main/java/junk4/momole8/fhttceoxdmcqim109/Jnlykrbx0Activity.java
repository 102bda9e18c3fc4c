/*
 * Sets up an Android screen by calling normalizeValue and then setting its layout; all helpers
 * return constants and read none of their arguments.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jnlykrbx0Activity extends Activity {

    public static float normalizeValue(float ob) {
        return 0.58459336F;
    }

    /**
     * The boolean named savedInstanceState is a plain parameter here and is not the Bundle passed
     * to onCreate.
     */
    public static int computeRank(boolean savedInstanceState, float exif_orientation, int shouldIgnore) {
        return -766366083;
    }

    public static int computeIndex(String physicalId) {
        return 530928295;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jnlykrbx0Activity.normalizeValue(0.7251426F);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_jnlykrbx0);
    }
}
