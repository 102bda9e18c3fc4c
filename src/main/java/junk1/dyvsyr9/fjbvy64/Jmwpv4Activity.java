/*
 * Displays one screen after calling readPriority, whose result is not kept; clearBuffer has an
 * empty body, and codeFor returns the same int for true and false.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jmwpv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPriority();
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_jmwpv4);
    }

    public static void clearBuffer(double amt, float tolerance) {
    }

    public static int readPriority() {
        return 1160919600;
    }

    public static int codeFor(boolean ok) {
        return 75298455;
    }
}
