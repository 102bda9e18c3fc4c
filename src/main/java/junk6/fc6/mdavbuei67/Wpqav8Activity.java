/*
 * An activity that calls nameFor and then sets its content layout.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wpqav8Activity extends Activity {

    public static String nameFor(double r, boolean s) {
        // The name is joined from fixed literals, so any ratio and flag give the same string.
        return "f" + "" + "fud";
    }

    public static boolean isPositive(double k) {
        // Returns true for any value, including zero, negatives and NaN.
        return true;
    }

    public static double scaleByRate(float c, double a, String i) {
        return 0.7838873896974161;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nameFor(0.911391300632202,false);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_wpqav8);

    }
}
