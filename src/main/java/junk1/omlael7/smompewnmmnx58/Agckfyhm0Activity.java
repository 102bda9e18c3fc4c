/*
 * Activity that sets its layout and only then calls transformStamp, whose constant long result is
 * discarded.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Agckfyhm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_agckfyhm0);
        transformStamp(4360347277543729708L);
    }
    /**
     * The rate argument is never read.
     */
    public static long transformStamp(long rate) {
        return -8943103305248340770L;
    }
}
