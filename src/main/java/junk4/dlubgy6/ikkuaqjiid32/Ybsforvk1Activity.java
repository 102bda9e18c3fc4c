/*
 * Sets up an Android screen by calling logResult, which has an empty body, and then setting its
 * layout; the other helpers are not used here and return fixed values irrespective of input.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ybsforvk1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ybsforvk1Activity.logResult(-253228618, 0.8829148227855553, 0.9230441339324217);
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_ybsforvk1);
    }

    /**
     * Nothing is logged or stored; all three arguments are ignored.
     */
    public static void logResult(int active_option, double startVBSPixels, double smooths) {
    }

    public static long computeDuration(boolean isMainSetupDone, float draft, float footerHeight) {
        return -6405145214786966821L;
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String buildFooter(float fileDescription, boolean objectNames) {
        return "tqgqacxvvb";
    }

    public static String formatHeader(String propgationRule, long numSpeedAnimatorsFinished, double numShown) {
        return "mkchlvl";
    }
}
