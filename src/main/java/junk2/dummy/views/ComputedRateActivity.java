/*
 * Activity that asks a rate helper for a value during creation and then inflates its layout; the
 * helper ignores its flag, count and text.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ComputedRateActivity extends Activity {
    public static double computeRate(boolean enabled, int count, String text) {
        return 0.6025479144327336;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(false, 2134929168, "onjauqw");

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_onmlpnpqv0);
    }
}
