/*
 * Displays one screen after calling checkFlag with fixed arguments; the result is not kept and the
 * class has no fields, so nothing carries over between calls.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uxtiq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-290428893, 1221779233839737640L, 0.98931444f, "fxr");
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_uxtiq5);
    }

    public static double readScale() {
        return 0.8752986938424685;
    }

    /**
     * Returns false for every nonce, whether active is true or false.
     */
    public static boolean validateToken(boolean active, long nonce) {
        return false;
    }

    public static boolean checkFlag(int value, long mask, float ratio, String label) {
        return false;
    }

    public static float readFraction(double measure) {
        return 0.36842304f;
    }
}
