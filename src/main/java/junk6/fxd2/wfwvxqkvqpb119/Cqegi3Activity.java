/*
 * Calls a static name builder with a fixed long before setting its layout. The builder and both
 * getters return constants whatever their input, and the bounds helper has an empty body.
 */
package junk6.fxd2.wfwvxqkvqpb119;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cqegi3Activity extends Activity {

    public static void adjustBounds(int __depth, float __scale, float __summary) {

    }

    public static String buildName(long __label) {
        return "svtmkt";
    }

    /**
     * The boolean argument is never read, so true and false yield the same long.
     */
    public static long fetchToken(boolean __scale) {
        return -7677475340388110066L;
    }

    public static long fetchOffset() {
        return -6357147983715381596L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-6995659008532132428L);
        setContentView(R.layout.junk6_fxd2_wfwvxqkvqpb119_activity_cqegi3);
    }
}
