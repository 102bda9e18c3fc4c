/*
 * Sets up an Android screen by setting its layout first and only then calling applyOffset; the
 * static helpers ignore their arguments and either do nothing or return fixed values.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dbqov0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_dbqov0);
        // Runs after setContentView, but applyOffset has an empty body, so this order has no
        // visible effect.
        Dbqov0Activity.applyOffset(0.7291322F, false, 1468582858);
    }

    public static long sumWeights(double backgroundColor, float cellPadding) {
        return -5732450134832888099L;
    }

    public static int pickIndex(float residual, long familiarity) {
        return -34837262;
    }

    public static void applyOffset(float percentValue, boolean fallbackLocation, int wastageModel) {
    }

    public static String buildKey(long default_adjustment, double fromNode) {
        return "kpsugmax";
    }

    public static boolean checkPair(String bridge, float y) {
        return false;
    }
}
