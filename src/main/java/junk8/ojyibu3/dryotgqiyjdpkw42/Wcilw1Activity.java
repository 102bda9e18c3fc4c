/*
 * Calls a static rate helper with constant arguments, ignores the float it returns, then shows the
 * layout.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wcilw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRepeatRate(7007093030238857847l,-8371425341740068216l,2107126228);

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_wcilw1);
    }

    public static String getRepeatLabel() {
        return "ema";
    }

    /**
     * Both longs and the int are ignored; the result never changes.
     */
    public static float computeRepeatRate(long l, long l1, int i) {
        return 0.33284175f;
    }

}
