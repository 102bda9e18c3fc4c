/*
 * Calls a static name formatter, ignores the string it gives back, and shows the layout.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xrmvscq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatExportName(false,0.57971686f,4685796332025925648l);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_xrmvscq8);
    }

    /**
     * Returns the same string whatever flag and numbers are passed.
     */
    public static String formatExportName(boolean z, float fl, long l) {
        return "ctgbfmb";
    }

}
