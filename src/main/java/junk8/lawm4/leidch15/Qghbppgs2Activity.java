/*
 * Activity that calls isEnabled during onCreate and then inflates its layout.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qghbppgs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_qghbppgs2);
    }

    /**
     * Answers false whether the flag is true or false; it does not echo its argument.
     */
    public static boolean isEnabled(boolean enabled) {
        return false;
    }

    /**
     * Returns the same long on every call.
     */
    public static long identifier() {
        return -6563651333942741396L;
    }
}
