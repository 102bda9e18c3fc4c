/*
 * Activity that calls a factor helper with fixed arguments while being created, then inflates its
 * layout; the helper returns one float whatever it receives.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class FactorActivity extends Activity {
    public static float computeFactor(float ratio, boolean active, int delta, double scale) {
        return 0.3767224F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor(0.44128346F, false, -1853333652, 0.7023544792019547);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_swkdoqf8);
    }
}
