/*
 * Screen whose onCreate calls defaultRate, ignores it, then inflates its layout; keyFor returns
 * one fixed long whatever prefix, suffix and weight are.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class DefaultRateActivity extends Activity {
    public static long keyFor(String prefix, String suffix, double weight) { return 1316915842054439193L; }

    public static double defaultRate() { return 0.07513539516824974; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_ligexylu0);
    }
}
