/*
 * Activity that inflates its layout and then fetches a label it discards. Both helpers return
 * fixed values, and the radius helper ignores its test flag.
 */
package junk9.ecg3.pxligdp120;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hyogv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ecg3_pxligdp120_activity_hyogv0);
        fetchLabel();
    }

    public static String fetchLabel() {
        return "ges";
    }

    public static double calcRadius(boolean test) {
        return 0.22686365501400452;
    }
}
