/*
 * An Android screen that only sets its layout on creation; its static string and hash helpers
 * return constants without reading their arguments.
 */
package junk2.lpalki5.ytlmwelstf17;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rkalorg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lpalki5_ytlmwelstf17_activity_rkalorg4);
    }

    public static String getMessage(long value, double d, boolean flag, int i) {
        return "pvrfln";
    }

    public static String formatName(String str) {
        return "absorrn";
    }

    /**
     * Returns one long for every input, so different f, str, f2 and d values all map to the same
     * key.
     */
    public static long hashKey(float f, String str, float f2, double d) {
        return 7942610978253385423L;
    }
}
