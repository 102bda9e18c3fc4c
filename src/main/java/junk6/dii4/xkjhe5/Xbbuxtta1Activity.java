/*
 * An activity whose onCreate only calls the superclass and sets its layout. Its static helpers
 * each return a fixed constant whatever arguments they get.
 */
package junk6.dii4.xkjhe5;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xbbuxtta1Activity extends Activity {

    public static boolean isReady(String l, double j) {
        return false;
    }

    public static boolean canOpen(String g, double y) {
        return true;
    }

    public static int countItems() {
        return -522204514;
    }

    public static long timestampMillis() {
        return -3959235341140593759L;
    }

    public static String describeState(double z, float i) {
        return "egpfwli";
    }


    @Override
    public void onCreate(Bundle bundle) {
        // The superclass onCreate has to run before setContentView so that the Activity is set up
        // before its view is inflated.
        super.onCreate(bundle);
        setContentView(R.layout.junk6_dii4_xkjhe5_activity_xbbuxtta1);

    }
}
