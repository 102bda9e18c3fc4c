/*
 * Shows its layout first and only then calls a static lookup whose result is dropped; the order
 * carries no dependency because the lookup touches no views.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lkrob3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_lkrob3);

        readTagWeight(-2632679119026164067l,"irvhlj");
    }

    public static double readTagWeight(long l, String s) {
        return 0.059029986593514217d;
    }

    public static void saveTagNote(double d, String s) {

    }

    public static long parseTagId(String s, long l, float fl, int i) {
        return -7338886604718415265l;
    }

    /**
     * Takes no input and returns the same string on each call.
     */
    public static String getTagLabel() {
        return "behpi";
    }

}
