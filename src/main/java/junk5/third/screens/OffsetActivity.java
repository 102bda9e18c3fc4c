/*
 * Screen whose onCreate only inflates its layout; neither static helper is called there,
 * recordStep does nothing and offsetFor returns a fixed long.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OffsetActivity extends Activity {
    public static void recordStep(int rank, long frame) { }

    public static long offsetFor(double yaw, boolean grounded, float elevation, long frame) { return 4343532784997186414L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_oixys1);
    }
}
