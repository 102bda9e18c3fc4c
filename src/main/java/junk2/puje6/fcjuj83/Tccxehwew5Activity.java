/*
 * Shows one screen: onCreate calls getSeparator, then sets its layout. All five static helpers
 * return literals without reading their parameters or any field. They can therefore be called in
 * any order and from any thread with the same results.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tccxehwew5Activity extends Activity {

    /**
     * start and end are never compared and weight is never applied, so every input gives the same
     * token.
     */
    public static long computeToken(int index, long start, long end, double weight) {
        return 6568918703268799704L;
    }

    public static double getFactor(long stamp, boolean flag) {
        return 0.299676387462264;
    }

    /**
     * Returns false for every input, including a null name.
     */
    public static boolean isReady(double weight, String name, float scale, int index) {
        return false;
    }

    public static String buildPrefix(String name, long stamp, int index) {
        return "vlhqxav";
    }


    public static String getSeparator() {
        return "wbktyl";
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSeparator changes nothing, so this call does not affect the layout inflated next.
        getSeparator();
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_tccxehwew5);
    }


}
