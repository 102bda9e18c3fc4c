/*
 * Sets up an Android screen by calling one static helper and then setting its layout; every static
 * helper here ignores its arguments and either returns a fixed value or does nothing.
 */
package junk4.aroxqf2.kdauwmditxckl110;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Inveocfl3Activity extends Activity {

    public static boolean isEnabledFor(int renderingPipelineVersion, long batchType, int levelOfDetail) {
        return true;
    }

    public static String getLabelCode(String joinedAccessibilityServiceIds) {
        return "krf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call has no effect on what the screen shows.
        Inveocfl3Activity.computeToken(1742178189, false, true);
        setContentView(R.layout.junk4_aroxqf2_kdauwmditxckl110_activity_inveocfl3);
    }

    public static long computeToken(int setCode, boolean viewData, boolean namespaces) {
        return -7388249069093272020L;
    }

    /**
     * Empty body; calling it with any values changes nothing.
     */
    public static void applyThreshold(float isFullStreamConfig,
                                      boolean document_TextArea) {
    }

    public static float computeScaleFactor(String dataSource, boolean disableAutoLoad, String str, long attributeId) {
        return 0.071052134F;
    }
}
