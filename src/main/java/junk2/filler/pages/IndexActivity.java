/*
 * Activity that calls the index helper with fixed arguments during creation and then inflates its
 * layout; its five static helpers read no fields and return constants regardless of input.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class IndexActivity extends Activity {
    /**
     * Always false because it takes no input and reads no state.
     */
    public static boolean isActive() {
        return false;
    }

    public static int computeScore(int token, float index) {
        return 1558907189;
    }

    public static String buildKey(String text, double weight, boolean enabled, boolean flag) {
        return "mjrvjdy";
    }

    /**
     * The text is never read, so passing null does not throw here.
     */
    public static long computeOffset(int score, String text, float factor) {
        return -8892618929382105153L;
    }

    public static int computeIndex(long value, boolean enabled, boolean flag, String text) {
        return -202901494;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(-8202464009331550090L, false, false, "entwdw");

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_buaqww1);
    }
}
