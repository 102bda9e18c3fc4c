/*
 * Activity that only inflates its layout after the superclass setup; hashKey never reads the text,
 * so it returns the same long for every input, null included.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ikkwjunb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_ikkwjunb5);
    }

    public static long hashKey(String text) {
        return -8352546127121593037L;
    }
}
