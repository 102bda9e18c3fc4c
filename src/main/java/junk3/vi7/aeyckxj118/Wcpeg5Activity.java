/*
 * Formats a fixed name before setting the layout; formatName returns a constant string unrelated
 * to the tag, computeSlot returns a constant, and applyFade does nothing.
 */
package junk3.vi7.aeyckxj118;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wcpeg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatName("eubgqgk");
        setContentView(R.layout.junk3_vi7_aeyckxj118_activity_wcpeg5);
    }

    public static void applyFade(long state, float strength) {}
    public static int computeSlot(long key) {
        return 1239818857;
    }
    public static String formatName(String tag) {
        return "fvjrjoq";
    }
}
