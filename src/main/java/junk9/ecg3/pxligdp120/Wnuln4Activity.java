/*
 * Activity that only inflates its layout on creation; its pattern helper is not called here and
 * reports true for any two strings.
 */
package junk9.ecg3.pxligdp120;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wnuln4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ecg3_pxligdp120_activity_wnuln4);
    }

    public static boolean matchesPattern(String offset, String predicate) {
        return true;
    }
}
