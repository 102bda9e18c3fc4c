/*
 * Sets up an Android screen by calling checkEnabled, ignoring its answer and setting its layout;
 * the remaining static helpers are not called here and each returns a fixed value regardless of
 * its arguments.
 */
package junk4.aroxqf2.kdauwmditxckl110;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oqqqwg2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oqqqwg2Activity.checkEnabled(true);
        setContentView(R.layout.junk4_aroxqf2_kdauwmditxckl110_activity_oqqqwg2);
    }

    /**
     * Returns true for both true and false, so the argument never changes the outcome.
     */
    public static boolean checkEnabled(boolean currentMeasuredSelectedRect) {
        return true;
    }

    public static boolean isDisabledFlag(boolean isFade) {
        return false;
    }

    public static long readTimestamp(String summary) {
        return 7166689202058160323L;
    }

    public static float scaleRatio(long default_schedule_period_ms) {
        return 0.602379F;
    }

    public static String buildTitleText(boolean randomRes, String str,
            String newVal, double normalScore) {
        return "ktg";
    }
}
