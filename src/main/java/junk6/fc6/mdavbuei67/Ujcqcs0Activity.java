/*
 * An activity that asks shouldRetry about an int and then sets its layout. shouldRetry, isKnown
 * and isPaused all return false, and ratioOf returns one fixed double for any long.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ujcqcs0Activity extends Activity {

    public static boolean isKnown(String w) {
        return false;
    }

    public static boolean isPaused() {
        return false;
    }

    public static double ratioOf(long m) {
        return 0.6356564975774763;
    }

    public static boolean shouldRetry(int d) {
        return false;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldRetry(1215883841);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_ujcqcs0);

    }
}
