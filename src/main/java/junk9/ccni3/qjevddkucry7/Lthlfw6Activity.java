/*
 * Activity that calls a validation helper on creation, ignores its result, then inflates its
 * layout. The helpers read none of their arguments: validation always reports true and the enabled
 * check always reports false.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lthlfw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("olnalpwjca", 0.19314426F, 0.60141414F, 0.102297215893978);
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_lthlfw6);
    }

    public static long computeDeadline(double weight, float baseline, double value) {
        return -3314796123312634089L;
    }

    public static boolean validateInput(String gamma, float factor, float bias, double level) {
        return true;
    }

    public static boolean isEnabled(String seed) {
        return false;
    }
}
