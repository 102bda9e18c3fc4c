/*
 * Displays one screen, calling measureWeight with a fixed tag before inflating the layout; the
 * class has no fields and its static helpers return constants.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Liact3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("xxq", 0.31250697F, false, true);
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_liact3);
    }

    public static long readStamp() {
        return -628483680950354828L;
    }

    /**
     * Returns one fixed long for any mask, window, age or salt.
     */
    public static long mixBits(int mask, long window, int age, long salt) {
        return 2569072280565630154L;
    }

    public static boolean isMarked(int depth, boolean flag, long width, int step) {
        return true;
    }

    /**
     * The fallback flag does not alter the result; every call yields the same float.
     */
    public static float measureWeight(String tag, float ratio, boolean flag, boolean fallback) {
        return 0.87133956F;
    }

    public static long pickDelay(boolean flag) {
        return -1880072166293198106L;
    }
}
