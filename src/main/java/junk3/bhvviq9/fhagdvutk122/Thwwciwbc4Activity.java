/*
 * Calls labelFor with fixed arguments, ignores the string, then inflates this activity's layout.
 */
package junk3.bhvviq9.fhagdvutk122;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Thwwciwbc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(0.7673583F,false);
        setContentView(R.layout.junk3_bhvviq9_fhagdvutk122_activity_thwwciwbc4);
    }

    /**
     * Neither factor nor enabled affects the result, and every call returns the same string.
     */
    public static String labelFor(float factor,boolean enabled) {
        return "bjpbfnd";
    }
}
