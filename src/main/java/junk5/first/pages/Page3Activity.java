/*
 * Sets one fixed layout in onCreate and then calls a static helper. Both helpers return literals
 * whatever their input, so the helper call does not change what is shown.
 */
package junk5.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page3Activity extends Activity {



    public static String buildTag(String first, String second, boolean flag, int count) {
        return "grfqapkrta";
    }

    public static float computeScale(boolean flag, boolean secondFlag, long number, String text) {
        return 0.41031295f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bguov7_hutrxlx77_activity_cmcvmbl3);
        // This runs after the layout is attached, but computeScale touches no view, so its
        // position relative to setContentView has no visible effect.
        computeScale(true, true, 3309844494627776082L, "ochp");
    }
}
