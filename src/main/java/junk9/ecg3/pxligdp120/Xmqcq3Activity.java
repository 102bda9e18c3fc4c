/*
 * Activity that computes an offset index on creation, discards it and inflates its layout. The
 * four helpers return fixed values, so the offset index is the same negative int for any rate,
 * offset, radius and predicate, and the tag never reflects total or predicate.
 */
package junk9.ecg3.pxligdp120;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xmqcq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetIndex(0.4436860608517281, 141474871, 0.27188031231020005, 1066286124);
        setContentView(R.layout.junk9_ecg3_pxligdp120_activity_xmqcq3);
    }

    public static double getRatio() {
        return 0.41007227468055085;
    }

    public static int computeOffsetIndex(double rate, int offset, double radius, int predicate) {
        return -1359652061;
    }

    public static String getHeader() {
        return "hltlo";
    }

    public static String buildTag(int total, int predicate) {
        return "sblm";
    }
}
