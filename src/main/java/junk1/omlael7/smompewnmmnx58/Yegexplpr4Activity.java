/*
 * Activity that calls notifyChange before showing its layout; notifyChange has an empty body, so
 * nothing is notified.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yegexplpr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.7922865053736402, 0.3278725F);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_yegexplpr4);
    }
    public static void notifyChange(double count, float start) {
    }
    /**
     * Returns false for every label.
     */
    public static boolean isLimited(long label) {
        return false;
    }
}
