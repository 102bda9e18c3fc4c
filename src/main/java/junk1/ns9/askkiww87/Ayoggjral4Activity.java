/*
 * Activity that only inflates its layout; logEvent has an empty body and is not called from
 * onCreate, so no event is recorded.
 */
package junk1.ns9.askkiww87;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ayoggjral4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ns9_askkiww87_activity_ayoggjral4);
    }
    public static void logEvent(long key, long weight, String limit) {
    }
}
