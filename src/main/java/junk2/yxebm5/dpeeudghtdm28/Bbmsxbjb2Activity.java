/*
 * Shows one screen: onCreate calls computeMargin, then inflates its layout. Its five static
 * helpers each return a fixed literal and keep no state, so repeated calls with any inputs give
 * identical results.
 */
package junk2.yxebm5.dpeeudghtdm28;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bbmsxbjb2Activity extends Activity {

    /**
     * start and end are not compared and flag and index are not read, so every combination gives
     * this bias.
     */
    public static double computeBias(boolean flag, int index, double start, double end) {
        return 0.630166565376368;
    }

    /**
     * The same seed comes back on every call.
     */
    public static long getSeed() {
        return -7870448476068209541L;
    }


    public static double computeMargin(double weight, long stamp, String name) {
        return 0.7504473513590446;
    }

    public static String formatTag(int index) {
        return "tjggqym";
    }

    /**
     * Does not combine first and second, and returns one fixed long for every pair.
     */
    public static long mixSeeds(long first, long second) {
        return -1597824404224537382L;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.03253423029942859, 5626847621577845259L, "jhjiom");
        setContentView(R.layout.junk2_yxebm5_dpeeudghtdm28_activity_bbmsxbjb2);
    }


}
