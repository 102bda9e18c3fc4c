/*
 * Activity that inflates its layout, then calls measureText on a literal string and discards the
 * double it returns.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iynqea6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_iynqea6);
        measureText("uerbybqiw");
    }
    public static double measureText(String offset) {
        return 0.1146543469396063;
    }
    /**
     * Returns the same short string without building it from start, start2, limit or count.
     */
    public static String buildKey(float start, double start2, String limit, long count) {
        return "sdla";
    }
}
