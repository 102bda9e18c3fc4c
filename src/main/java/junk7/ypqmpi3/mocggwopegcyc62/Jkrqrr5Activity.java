/*
 * Calls computeDensity with literal arguments before setting this screen's layout. All five static
 * helpers return fixed values and never read their parameters, so null strings and any numbers are
 * accepted.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jkrqrr5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDensity(1956892721, "tbvr", false);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_jkrqrr5);
    }

    /**
     * Neither string is read, so identical or null inputs give the same checksum.
     */
    public static int computeChecksum(String str, String str2, double d, boolean flag) {
        return -696044902;
    }

    public static float computeDensity(int i, String str, boolean flag) {
        return 0.41865778f;
    }

    /**
     * Returns false even when d equals d2 or str is null.
     */
    public static boolean isInRange(double d, double d2, String str, boolean flag) {
        return false;
    }

    public static double computeSpread(boolean flag, float f, float f2) {
        return 0.8000005520326361d;
    }

    /**
     * Returns one fixed double on every call.
     */
    public static double getMultiplier() {
        return 0.4774160428903521d;
    }
}
