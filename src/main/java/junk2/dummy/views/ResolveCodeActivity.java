/*
 * Activity that resolves a code for a false flag on creation, then inflates its layout; both
 * static helpers return constants independent of their inputs, so passing true would give the same
 * code.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ResolveCodeActivity extends Activity {
    public static int resolveCode(boolean active) {
        return -1316425357;
    }

    public static long computeCost(long total, float value, float rate) {
        return -3139598252397506849L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(false);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_akhleubrk3);
    }
}
