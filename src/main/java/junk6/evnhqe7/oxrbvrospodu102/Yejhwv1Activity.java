/*
 * An activity that sets its layout first and then calls startOffset, which returns a fixed long.
 * countRetries and computeWeight likewise return constants whatever their arguments.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yejhwv1Activity extends Activity {

    public static long startOffset() {
        return -2369521818665669582L;
    }

    public static int countRetries(float b, String q, float s) {
        return -1095899309;
    }

    public static double computeWeight(boolean p, double w, int l) {
        return 0.9907435432422401;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_yejhwv1);
        startOffset();
    }
}
