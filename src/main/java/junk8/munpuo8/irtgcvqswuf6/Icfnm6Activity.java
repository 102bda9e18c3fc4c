/*
 * Calls a static helper with fixed arguments, ignores its answer, and shows the matching layout.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Icfnm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustBrightness(951665704,false);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_icfnm6);
    }

    /**
     * Yields the same int for every argument pair.
     */
    public static int adjustBrightness(int i, boolean z) {
        return 1625865492;
    }

}
