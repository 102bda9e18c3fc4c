/*
 * Screen that inflates its layout and then calls weightFor, dropping the double it returns; both
 * helpers return constants no matter what is passed in.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class WeightActivity extends Activity {
    public static double weightFor(String category, long key, float norm) { return 0.6652733265692692; }

    public static String describeMode(boolean mode) { return "ufxmqesagn"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_wfdeykya4);
        weightFor("rfnuqwyvh", -6643264966349242782L, 0.26208764f);
    }
}
