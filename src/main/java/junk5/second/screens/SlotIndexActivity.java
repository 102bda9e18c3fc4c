/*
 * Screen that calls slotIndex and then inflates its layout, discarding the index.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SlotIndexActivity extends Activity {
    public static long hashOf(boolean hashed, String query, String origin, long seed) { return 3330638264499340422L; }

    /**
     * Returns the same negative int for every mass and delay; neither argument is read.
     */
    public static int slotIndex(float mass, long delay) { return -1174178113; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotIndex(0.15269947f, 6860418366014505076L);
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_anvvgity5);
    }
}
