/*
 * An activity that reads a ratio from a static helper and then sets its content layout. The helper
 * returns the same float on every call.
 */
package junk6.dii4.xkjhe5;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kwrtgcmhq3Activity extends Activity {

    public static float readRatio() {
        return 0.9360483F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readRatio();
        setContentView(R.layout.junk6_dii4_xkjhe5_activity_kwrtgcmhq3);

    }
}
