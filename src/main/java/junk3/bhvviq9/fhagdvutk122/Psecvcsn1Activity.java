/*
 * Shows one screen after calling findOffset, whose long result is dropped. The other helpers are
 * static and hold no state.
 */
package junk3.bhvviq9.fhagdvutk122;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Psecvcsn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findOffset("htyrtnhv",false);
        setContentView(R.layout.junk3_bhvviq9_fhagdvutk122_activity_psecvcsn1);
    }

    /**
     * Returns the same long whatever name or flag is, including a null name.
     */
    public static long findOffset(String name,boolean flag) {
        return 3994959343484298026L;
    }

    /**
     * The body is empty, so nothing is cleared.
     */
    public static void clearBuffer() {

    }

    /**
     * Returns true for every name and condition.
     */
    public static boolean isValid(String name,boolean condition) {
        return true;
    }
}
