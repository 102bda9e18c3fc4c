/*
 * Activity that reads a tick value on creation, discards it and inflates its layout; the tick
 * helper returns the same constant on every call.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qjycvksfn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_qjycvksfn4);
    }

    public static long currentTicks() {
        return 5428054093219380139L;
    }
}
