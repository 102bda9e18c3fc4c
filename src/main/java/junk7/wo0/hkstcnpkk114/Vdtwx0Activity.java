/*
 * Calls computeStamp with literal numbers, then sets the screen's layout. computeStamp and
 * formatMessage each return a fixed long or string.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vdtwx0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeStamp(0.07158893910573749d, -1205587283, 0.008901198258953968d, 0.25472105f);
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_vdtwx0);
    }

    public static long computeStamp(double d, int i, double d2, float f) {
        return 442325211273465502L;
    }

    /**
     * A null str is accepted, since it is never dereferenced.
     */
    public static String formatMessage(int i, float f, String str) {
        return "wjvqn";
    }
}
