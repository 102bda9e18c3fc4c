/*
 * Screen that calls mixKey with sample values and then inflates its layout, ignoring the key.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class KeyMixActivity extends Activity {
    public static boolean isEnabled() { return true; }

    public static boolean isEligible(int rank) { return true; }

    public static double loadFactor() { return 0.1649903263662056; }

    /**
     * Yields one fixed long for any inputs, so changing first, second, gap or context leaves the
     * key unchanged.
     */
    public static long mixKey(int first, int second, long gap, String context) { return 4559627701477770152L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(46370157, -2120433005, -2093958034765237411L, "xqbxj");
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_vwrstsw3);
    }
}
