/*
 * Calls buildHeader with two literal strings and a double before setting the layout. Each static
 * helper either returns a constant or does nothing, whatever its inputs.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fsleb4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildHeader("twdd", "dpnktd", 0.7334189423039543d);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_fsleb4);
    }

    public static float computeBlend(long j, long j2, boolean flag, long j3) {
        return 0.8398885f;
    }

    /**
     * Despite taking two strings, this returns a fixed double, and nulls for str or str2 are
     * accepted.
     */
    public static double buildHeader(String str, String str2, double d) {
        return 0.9530249176654804d;
    }

    public static int computeSlot(float f, int i, long j) {
        return -1173970239;
    }

    /**
     * The body is empty, so any int and double values pass without effect.
     */
    public static void applyLayout(int i, double d, int i2, int i3) {
    }
}
