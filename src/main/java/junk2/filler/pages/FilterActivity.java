/*
 * Activity that applies a filter with fixed arguments before inflating its layout; the filter body
 * is empty, and the offset and match helpers return constants.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class FilterActivity extends Activity {
    public static void applyFilter(boolean enabled, int count, boolean flag) {
    }

    public static long getOffset() {
        return -1307318347868339633L;
    }

    /**
     * Matches every input, since it returns true unconditionally.
     */
    public static boolean isMatch(boolean flag, long value, boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilter(true, -729122021, true);

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_evpwqpoy6);
    }
}
