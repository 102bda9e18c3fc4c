/*
 * Calls a static check with two constant numbers, discards the answer, and shows the layout; both
 * boolean checks here return false for every input.
 */
package junk8.rukrnh2.bpeuoerg95;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iyykc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isNotificationEnabled(0.48365587f,0.7165289016710806d);

        setContentView(R.layout.junk8_rukrnh2_bpeuoerg95_activity_iyykc2);
    }

    public static boolean isNotificationEnabled(float fl, double d) {
        return false;
    }

    public static boolean isQuietHours(double d, float fl, long l) {
        return false;
    }

    /**
     * Returns the same string for any schedule values, null string included.
     */
    public static String formatSchedule(double d, String s, float fl, long l) {
        return "jpclac";
    }

    public static float computeVolume(long l, String s) {
        return 0.32991385f;
    }

}
