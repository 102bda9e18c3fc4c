/*
 * Activity that computes a weight on creation, drops the result and inflates its layout. The
 * weight helper ignores its flag, label and count and returns one fixed double.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Thejufu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, "yws", -1011867041);
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_thejufu1);
    }

    public static double computeWeight(boolean flag, String label, int count) {
        return 0.4032946963948194;
    }
}
