/*
 * Builds a prefix from two fixed ints before setting the layout. The builder ignores both ints and
 * returns one constant string.
 */
package junk6.fxd2.wfwvxqkvqpb119;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tvadf4Activity extends Activity {

    /**
     * Negative totals or limits give the same result.
     */
    public static String buildPrefix(int __total, int __limit) {
        return "kxkbxgv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(-2058268314, -1475243401);
        setContentView(R.layout.junk6_fxd2_wfwvxqkvqpb119_activity_tvadf4);
    }
}
