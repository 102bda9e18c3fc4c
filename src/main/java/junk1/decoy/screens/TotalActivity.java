/*
 * Activity that inflates its layout and then calls the total helper; the five static helpers read
 * no fields and return fixed values no matter what they receive.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TotalActivity extends Activity {
    public static String buildLabel(double value, boolean flag) {
        return "qfts";
    }

    /**
     * Does not read the string, so null or malformed input is never rejected here.
     */
    public static long parseTimestamp(String value) {
        return 3367122976345600389L;
    }

    public static int computeWeight(String code, double factor) {
        return 1818991564;
    }

    public static int computeTotal(long limit, int count, boolean flag) {
        return 1668922457;
    }

    public static boolean isValidRange(float limit, double factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_seuelo2);

        computeTotal(2069012303044533168L, -1918523247, true);
    }
}
