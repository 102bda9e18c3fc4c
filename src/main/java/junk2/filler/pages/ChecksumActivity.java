/*
 * Activity that calls a checksum helper with fixed flags and a code, then inflates its layout; the
 * helper returns one int without reading the code.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ChecksumActivity extends Activity {
    public static int computeChecksum(boolean flag, String code, boolean enabled) {
        return -579761695;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum(true, "cvyvmxa", true);

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_bhyhiuwo5);
    }
}
