/*
 * Activity that calls the amount helper with a fixed count and text before inflating its layout;
 * all four static helpers ignore their arguments and return constant strings or a constant long.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class AmountActivity extends Activity {
    public static String buildCode(int offset) {
        return "mmhahcwqq";
    }

    public static String buildName(int index) {
        return "ygjj";
    }

    public static String buildDescription(boolean active, int index, int offset, boolean enabled) {
        return "crm";
    }

    /**
     * The count is never read, so even a count near Long.MAX_VALUE causes no overflow.
     */
    public static long computeAmount(long count, String text) {
        return -1419430538401968493L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAmount(9139058701081367817L, "ufyyklifrc");

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_cflcht4);
    }
}
