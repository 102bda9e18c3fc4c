/*
 * Calls buildKey with literal arguments before setting a fixed layout. buildKey and computeWeight
 * return constants regardless of input, and refresh does nothing.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rixfrjwv3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildKey(-345633738, 2460752724279045597L);
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_rixfrjwv3);
    }

    public static void refresh() {
    }

    public static float computeWeight(int i, double d) {
        return 0.28092504f;
    }

    /**
     * The key never depends on i or j.
     */
    public static String buildKey(int i, long j) {
        return "sqop";
    }
}
