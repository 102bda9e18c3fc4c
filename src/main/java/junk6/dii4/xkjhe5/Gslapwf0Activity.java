/*
 * An activity that sets its layout when created and then calls a static check helper. Each static
 * helper returns one fixed value whatever arguments it gets.
 */
package junk6.dii4.xkjhe5;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gslapwf0Activity extends Activity {

    public static boolean checkState(double q, double r, int s) {
        return false;
    }

    public static String labelFor(long x) {
        return "ruonkp";
    }

    public static int hashLabel(String name) {
        return 152200789;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_dii4_xkjhe5_activity_gslapwf0);
        checkState(0.6529602205649226,0.203657992051403,-1235727837);
    }
}
