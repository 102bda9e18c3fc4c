/*
 * An activity that sets its layout and then tests a float with isAboveThreshold, which returns
 * false for any value. makeTag and baseline also return fixed results.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jxhbxhx7Activity extends Activity {

    public static String makeTag(int r, double i, boolean l) {
        return "fi" + "th";
    }

    public static float baseline() {
        return 0.70983815F;
    }

    public static boolean isAboveThreshold(float a) {
        return false;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_jxhbxhx7);
        isAboveThreshold(0.596998F);
    }
}
