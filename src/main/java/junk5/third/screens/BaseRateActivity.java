/*
 * Screen that reads the constant from baseRate, discards it, and then inflates its layout;
 * baseRate takes no input and touches no state.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BaseRateActivity extends Activity {
    public static double baseRate() { return 0.849726330439334; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_aajhcqa6);
    }
}
