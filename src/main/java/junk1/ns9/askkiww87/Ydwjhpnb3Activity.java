/*
 * Activity that calls formatCode, drops the string, and inflates its layout; rankOf is not called
 * from onCreate.
 */
package junk1.ns9.askkiww87;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ydwjhpnb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.07826045542119842);
        setContentView(R.layout.junk1_ns9_askkiww87_activity_ydwjhpnb3);
    }
    public static int rankOf(float count) {
        return 1250476593;
    }
    /**
     * The label value has no effect on the returned string.
     */
    public static String formatCode(double label) {
        return "jjvuk";
    }
}
