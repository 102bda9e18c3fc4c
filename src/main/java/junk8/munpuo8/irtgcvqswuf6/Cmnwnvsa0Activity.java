/*
 * Shows a fixed layout on creation after calling a static helper whose return value is dropped.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cmnwnvsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        encodeToken("bweg","qyav");

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_cmnwnvsa0);
    }

    /**
     * Returns one constant for any inputs, null included; neither string is read.
     */
    public static long encodeToken(String s, String str) {
        return 6979304801097545483l;
    }

    public static int scaleMetric(float fl, float fl1, double d, long l) {
        return -467860038;
    }

}
