/*
 * Activity that runs a range match on fixed inputs, ignores the outcome, and then inflates its
 * layout.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Puqipnr2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRange("ohcmviaq", 0.45797313174642573, 0.7594028425359192);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_puqipnr2);
    }

    /**
     * Returns false for every input; text, min and max are not compared.
     */
    public static boolean matchRange(String text, double min, double max) {
        return false;
    }
}
