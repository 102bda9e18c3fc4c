/*
 * Activity that only inflates its layout on creation; its static eligibility check returns true
 * for every index and scale.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jgedhxny7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_jgedhxny7);
    }

    public static boolean isEligible(int index, float scale) {
        return true;
    }
}
