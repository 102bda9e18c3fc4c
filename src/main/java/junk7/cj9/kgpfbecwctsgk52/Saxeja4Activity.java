/*
 * Calls a static getter returning a constant float, discards it, then sets the activity's layout.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Saxeja4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_saxeja4);

    }

    /**
     * Returns the same value on every call; no state is read.
     */
    public static float getFactor(){
        return 0.46872872f;
    }


}
