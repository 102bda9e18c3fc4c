/*
 * Displays one fixed layout when the Activity is created, after calling a static helper that
 * returns a constant double.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay();
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_dpemwim6);
    }

    public static double computeDelay() {
        return 0.20340788058551784d;
    }
}
