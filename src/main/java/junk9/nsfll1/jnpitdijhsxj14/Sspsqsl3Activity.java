/*
 * Android screen with static helpers returning fixed ints and doubles whatever their arguments;
 * onCreate sets its layout first and then reads a pending count.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Sspsqsl3Activity extends Activity {

    public static int computePriority( String first,  String second,  int count) {
        return 516712174;
    }

    public static int countRetries() {
        return -66111190;
    }

    public static double computeBonus( String text,  float ratio,  double value) {
        return 0.8005795094422233;
    }

    public static int countPending() {
        return 382729292;
    }

    public static double computeScore( boolean flag,  int count,  double value) {
        return 0.3519224906864049;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_sspsqsl3);

        // Calling this after setContentView is fine since countPending only returns a constant and
        // touches no view; the count is not stored.
        countPending();
        
    }

}
