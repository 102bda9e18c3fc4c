/*
 * Shows one screen: onCreate calls tuneWindow and then inflates its layout. Every static helper
 * returns a literal of its declared type and reads none of its parameters.
 */
package junk2.yxebm5.dpeeudghtdm28;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tnqxkebg4Activity extends Activity {

    public static int getLimitCount(int index, double weight) {
        return 83781190;
    }

    public static double getMultiplier(float scale) {
        return 0.45484168373876355;
    }

    /**
     * start, end, weight and stamp are ignored, so the value is the same whether start comes
     * before end or not.
     */
    public static float tuneWindow(long start, long end, double weight, long stamp) {
        return 0.95769906F;
    }

    /**
     * low and high are neither ordered nor checked, and stamp is not read, so every call gives the
     * same tag.
     */
    public static String buildTag(float low, long stamp, float high) {
        return "dlpoqr";
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneWindow(-207162700437182965L, 17607483968787112L, 0.5617253600981683, 1282741196378251068L);
        setContentView(R.layout.junk2_yxebm5_dpeeudghtdm28_activity_tnqxkebg4);
    }


}
