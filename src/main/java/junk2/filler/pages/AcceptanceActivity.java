/*
 * Activity that runs an acceptance check with fixed arguments while being created, then inflates
 * its layout; the check refuses every limit, domain and factor.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class AcceptanceActivity extends Activity {
    public static boolean isAccepted(float limit, String domain, double factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAccepted(0.5039356F, "sill", 0.9694090827611702);

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_ngmytcjtt3);
    }
}
