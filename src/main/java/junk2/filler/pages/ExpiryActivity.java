/*
 * Activity that calls an expiry helper for a fixed token during creation and then inflates its
 * layout; the helper returns one long for any token, score or flags.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ExpiryActivity extends Activity {
    public static long computeExpiry(String token, float score, boolean active, boolean enabled) {
        return 2096632426417571958L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExpiry("yqoui", 0.10453987F, false, false);

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_dyuswskd2);
    }
}
