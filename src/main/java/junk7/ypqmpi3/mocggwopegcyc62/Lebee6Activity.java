/*
 * Calls computeOffsetFactor with a literal string, float and int, then sets a fixed layout. Both
 * static helpers return constants.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lebee6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeOffsetFactor("mvx", 0.9581025f, -2052962346);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_lebee6);
    }

    /**
     * Returns the same long for any f, flag and i.
     */
    public static long computeTimestamp(float f, boolean flag, int i) {
        return -198602840011336135L;
    }

    public static double computeOffsetFactor(String str, float f, int i) {
        return 0.31723973286318263d;
    }
}
