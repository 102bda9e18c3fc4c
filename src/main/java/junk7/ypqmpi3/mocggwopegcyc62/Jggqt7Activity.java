/*
 * Sets the layout first, then calls computeHeuristic with literal arguments. The three static
 * helpers each return a constant independent of their parameters.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jggqt7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_jggqt7);
        // Runs after the content view is set, and its result is the same for any flag, j, i or
        // str.
        computeHeuristic(true, -1301663852614082353L, 1245039327, "xmptsyq");
    }

    public static double computeHeuristic(boolean flag, long j, int i, String str) {
        return 0.9265817299553537d;
    }

    public static int getPriority(float f, boolean flag, long j) {
        return -1321017188;
    }

    /**
     * Returns the same float for both flag values.
     */
    public static float getScale(boolean flag) {
        return 0.6585341f;
    }
}
