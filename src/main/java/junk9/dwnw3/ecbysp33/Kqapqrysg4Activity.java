/*
 * Activity that selects a mode on creation, discards it and inflates its layout. Mode selection
 * and rate estimation return constants whatever their inputs, and the filter helper has an empty
 * body.
 */
package junk9.dwnw3.ecbysp33;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kqapqrysg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(false, -1089710392, 0.23347838996901893);
        setContentView(R.layout.junk9_dwnw3_ecbysp33_activity_kqapqrysg4);
    }

    public static int selectMode(boolean total, int delta, double gamma) {
        return 1017695487;
    }

    public static float estimateRate(double epsilon) {
        return 0.13223428F;
    }

    public static void applyFilter(boolean index, int level, float factor) {

    }
}
