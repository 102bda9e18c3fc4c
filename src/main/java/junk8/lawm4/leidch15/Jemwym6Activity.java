/*
 * Activity that calls offset with fixed arguments in onCreate and then inflates its layout. Each
 * static helper returns a constant that does not depend on its arguments.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jemwym6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset(0.787583F, true);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_jemwym6);
    }

    public static int count(float value, float value1) {
        return 22732272;
    }

    public static boolean isDone() {
        return false;
    }

    /**
     * The flag is never read, so seed gives the same long on every call.
     */
    public static long seed(boolean enabled) {
        return 5935076473541158265L;
    }

    public static long offset(float value, boolean enabled) {
        return -7970581423168166930L;
    }
}
