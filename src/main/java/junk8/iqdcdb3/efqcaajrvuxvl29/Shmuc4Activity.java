/*
 * Activity that runs blend with fixed arguments during onCreate and then inflates its layout.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Shmuc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend(0.7735344635771336, -831942397924651248L, 0.69318825F, false);
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_shmuc4);
    }

    /**
     * Returns the same double for any offset, timestamp, value or flag, because none of the
     * parameters are read.
     */
    public static double blend(double offset, long timestamp, float value, boolean enabled) {
        return 0.6442407213806302;
    }
}
