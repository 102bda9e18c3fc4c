/*
 * Activity that calls suffix with a fixed count in onCreate before inflating its layout.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rllkqtcs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffix(-79999146);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_rllkqtcs0);
    }

    /**
     * Negative counts are accepted and ignored; the result is this one string for any input.
     */
    public static String suffix(int retries) {
        return "tggmfekrp";
    }

    /**
     * None of the four parameters are read, so the label may be null without changing the result.
     */
    public static long period(double offset, String label, double offset1, int retries) {
        return 1430264906592410530L;
    }
}
