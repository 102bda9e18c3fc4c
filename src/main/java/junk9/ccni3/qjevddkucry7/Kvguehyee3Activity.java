/*
 * Activity that only inflates its layout on creation; its one static helper has an empty body and
 * is not called here.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kvguehyee3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_kvguehyee3);
    }

    public static void resetState(float seed, long count) {

    }
}
