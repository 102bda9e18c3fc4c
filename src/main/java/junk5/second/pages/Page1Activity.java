/*
 * Attaches one fixed layout in onCreate after calling a static helper that returns a constant. The
 * other helpers either return literals or do nothing, and none stores state.
 */
package junk5.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page1Activity extends Activity {

    /**
     * The body is empty, so no counter or other state changes, whatever values are passed.
     */
    public static void resetCounter(long first, long second, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.65039134f, 0.9299963f);
        setContentView(R.layout.junk5_ga0_tkjhacia71_activity_pyvcn1);
    }

    public static long computeDuration(float first, float second) {
        return -1056232369682359822L;
    }


    public static float measureLevel(long number, double value) {
        return 0.50352293f;
    }
}
