/*
 * Sets its layout and then calls pushUpdate, an empty method, with fixed arguments.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class UpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_upvweu2);
        pushUpdate(0.60696596f, -7766376577333481619L, 411210336, 0.8613132f);
    }

    public static void pushUpdate(float value, long key, int index, float scale) {
    }

    /**
     * Returns the same int for any value, NaN included.
     */
    public static int nextIndex(float value) {
        return 417677677;
    }
}
