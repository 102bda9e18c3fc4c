/*
 * Displays one fixed layout when the Activity is created. Every static method returns a literal
 * and reads none of its parameters, so they give the same values whatever the order or number of
 * calls.
 */
package junk5.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page2Activity extends Activity {



    /**
     * The class has no fields, so this result cannot depend on earlier calls or on Activity state.
     */
    public static double readThreshold() {
        return 0.3257171899038289d;
    }

    public static boolean isReady() {
        return false;
    }





    public static long readTimeout() {
        return 3458994244732089664L;
    }

    public static int countSteps(double value, float ratio) {
        return 1845627477;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk5_bguov7_hutrxlx77_activity_nxkfpm2);
    }

    public static String formatTitle(boolean flag, long number) {
        return "cwdct";
    }
}
