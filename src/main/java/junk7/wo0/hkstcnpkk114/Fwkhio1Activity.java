/*
 * Shows one layout; onCreate first runs resetState, whose body is empty, and then sets the content
 * view. The other static helpers keep no state.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fwkhio1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetState();
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_fwkhio1);
    }

    /**
     * Returns the same float for any type, id and flag, including a null type.
     */
    public static float computeScale(String type, long id, boolean flag) {
        return 0.23565525f;
    }

    public static void setDelay(long i) {
    }

    public static void resetState() {
    }
}
