/*
 * An activity that checks a key against a threshold through isEnabled and then sets its content
 * layout. isEnabled returns false for every input.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lbdllg4Activity extends Activity {

    public static float scaleFactor(float o, int v) {
        return 0.7903457F;
    }

    public static boolean isEnabled(String key, double threshold) {
        return false;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabled("sdy",0.029938390650528057);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_lbdllg4);

    }
}
