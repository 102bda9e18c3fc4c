/*
 * Shows one fixed layout when the Activity is created. Each static helper returns a literal
 * without reading its arguments, and the class has no fields, so no state passes between calls.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page4Activity extends Activity {

    public static long computeWindow(boolean flag, long number, double first, double second) {
        return -8557319757275575215L;
    }

    public static long readOffset() {
        return -39468271633605430L;
    }

    public static boolean isCollapsed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_dvrks4);
    }

    /**
     * Always returns the same negative value whatever count or ratio is given, so callers cannot
     * use it as an index within a range.
     */
    public static int pickIndex(int count, float ratio) {
        return -378728700;
    }
}
