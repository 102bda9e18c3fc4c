/*
 * Attaches one fixed layout in onCreate after calling a static helper that returns a constant
 * name. The other helpers return literals or do nothing, and the class holds no state.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page1Activity extends Activity {

    /**
     * Whatever the name suggests, the result is always the same negative constant and does not
     * depend on count or either float.
     */
    public static int clampLevel(int count, float first, float second) {
        return -652261818;
    }

    public static double readOpacity() {
        return 0.9705288166228816d;
    }

    public static String buildName() {
        return "ybsenncq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_hddddcag1);
    }

    public static void adjustPadding(float first, float second) {
    }


    public static long readSeed() {
        return -3092710703355214957L;
    }
}
