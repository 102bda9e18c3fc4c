/*
 * Activity that calls tagFor with a fixed count in onCreate and then inflates its layout. Its four
 * static helpers read none of their parameters, and each returns one constant on every call, so
 * callers get the same value for any input.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oqeyvld2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(2061095557);
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_oqeyvld2);
    }

    public static float ratio() {
        return 0.70873463F;
    }

    public static float weight(boolean enabled, int retries) {
        return 0.6119968F;
    }

    public static String tagFor(int count) {
        return "mpl";
    }

    public static String tag(boolean enabled, double offset, long timestamp) {
        return "aqbffsxeet";
    }
}
