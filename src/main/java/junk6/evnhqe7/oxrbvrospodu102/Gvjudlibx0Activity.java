/*
 * An activity that calls an empty timer reset and then sets its layout.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gvjudlibx0Activity extends Activity {

    public static void resetTimer(long g) {

    }

    public static long mapLongValue(long d) {
        return -5096282312201025264L;
    }

    public static String buildLabel(float d, double u, String c, float w) {
        // The label is joined from fixed string pieces, so the float, double and string arguments
        // never change the result.
        return "ku" + "pm" + "c" + "o" + "v";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetTimer(-8950301726088463151L);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_gvjudlibx0);

    }
}
