/*
 * Activity that looks up an index on creation, ignores the result and inflates its layout. All
 * five helpers return fixed values regardless of input; in particular the bounds check is false
 * for every beta, epsilon and factor, and the name formatter never uses its delta string.
 */
package junk9.dwnw3.ecbysp33;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jsoipm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("cksmpix", -5421065203904178289L);
        setContentView(R.layout.junk9_dwnw3_ecbysp33_activity_jsoipm2);
    }

    public static int lookupIndex(String gamma, long seed) {
        return 995389702;
    }

    public static double scaleWeight(boolean seed) {
        return 0.5991878884341774;
    }

    public static boolean checkBounds(long beta, int epsilon, long factor) {
        return false;
    }

    public static double computeDelay(long total, long index, float level, boolean predicate) {
        return 0.12060103590586002;
    }

    public static String formatName(String delta, boolean beta, int alpha, long level) {
        return "qcswwqsrc";
    }
}
