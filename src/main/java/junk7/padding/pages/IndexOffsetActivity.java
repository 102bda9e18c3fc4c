/*
 * An Activity that sets its layout and then calls indexOffset. Of the five static helpers, four
 * return constants and emitRecord has an empty body, so none of them depends on its arguments or
 * on the others.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class IndexOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pdlfx8_pgnnwwdgcg116_activity_xbeos1);
        indexOffset(1284341458, 2551954574558401205L);
    }

    public static void emitRecord(long seed, float level, int units, String tag) {
    }

    public static int indexOffset(int base, long level) {
        return 523920365;
    }

    /**
     * hasToken is false for every base and key.
     */
    public static boolean hasToken(int base, String key) {
        return false;
    }

    public static long hashSeries(String tag, int base, int units, float value) {
        return 4467591808968527914L;
    }

    public static long baseOffset() {
        return -8977884635660308399L;
    }

}
