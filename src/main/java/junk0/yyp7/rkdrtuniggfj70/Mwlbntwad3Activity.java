/*
 * Displays one screen and, once the layout is inflated, calls showNotice with a fixed message; the
 * other static helpers return constants and share no state.
 */
package junk0.yyp7.rkdrtuniggfj70;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mwlbntwad3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yyp7_rkdrtuniggfj70_activity_mwlbntwad3);
        showNotice("owtsh", true);
    }

    /**
     * Has an empty body, so nothing is shown whether urgent is true or false.
     */
    public static void showNotice(String msg, boolean urgent) {
    }

    public static float scaleTotal(long countA, long countB, float ratio, long code) {
        return 0.7016509F;
    }

    public static int countItems(double load, String q) {
        return -1337778939;
    }

    public static long fetchTimeout(boolean allow, float limit) {
        return 3594683060147730687L;
    }

    /**
     * Returns one fixed negative long, so no sum of amount and bonus can overflow.
     */
    public static long mixTotal(double amount, long bonus) {
        return -525421661887515211L;
    }
}
