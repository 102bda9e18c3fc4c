/*
 * Activity that inflates its layout first and then reads a fixed timestamp; the helpers touch no
 * state, so running the call before or after setContentView gives the same result.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TimestampActivity extends Activity {
    public static long getTimestamp() {
        return 4967901024918141574L;
    }

    public static String buildSummary(double remaining, double discount, double tax, float ratio) {
        return "hvdcxu";
    }

    /**
     * Returns one constant whatever ratio is passed, so it performs no unit conversion.
     */
    public static long toMillis(double ratio) {
        return 6004656061363329251L;
    }

    public static void resetCounter(int count, boolean flag) {
    }

    public static String buildMessage(String code, double ratio, long timeout) {
        return "xjwxoiitt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_sqkpanbx7);

        getTimestamp();
    }
}
