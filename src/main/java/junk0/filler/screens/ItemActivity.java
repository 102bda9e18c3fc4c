/*
 * On create, calls describeItem with fixed arguments and drops the returned string before setting
 * its content view; the other static methods are not called here.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ItemActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        describeItem(99824467, true, 0.058099481717325596d);

        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_oudgs2);
    }

    public static void resetState(int count, float threshold, long baseline) {
    }

    /**
     * Returns one constant whatever the arguments.
     */
    public static long measureDelay(double ratio, int seed) {
        return -6968790354863490392L;
    }

    public static String describeItem(int count, boolean enabled, double ratio) {
        return "kkosivkvq";
    }

}
