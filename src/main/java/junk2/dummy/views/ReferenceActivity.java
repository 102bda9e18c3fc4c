/*
 * Activity that builds a reference from two fixed longs during creation and then inflates its
 * layout; the tax, discount, validity and count helpers are static and give results independent of
 * their inputs.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ReferenceActivity extends Activity {
    public static String buildReference(long id, long token) {
        return "rah";
    }

    public static float computeTax(long amount) {
        return 0.16450393F;
    }

    public static float computeDiscount(boolean active, long total, double ratio) {
        return 0.99739796F;
    }

    /**
     * Rejects every code and offset, since it returns false unconditionally.
     */
    public static boolean isValid(String code, long offset) {
        return false;
    }

    public static int computeCount(double delta) {
        return -508771862;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildReference(-5938369147957235989L, -1860249073974732481L);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_cisro6);
    }
}
