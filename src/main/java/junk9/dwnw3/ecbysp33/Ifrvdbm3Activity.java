/*
 * Activity that builds a key on creation, drops it and inflates its layout. The rate, sum and key
 * helpers return the same value on every call, as none of their parameters is read.
 */
package junk9.dwnw3.ecbysp33;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ifrvdbm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(516221375, 0.41192508F, -229318775);
        setContentView(R.layout.junk9_dwnw3_ecbysp33_activity_ifrvdbm3);
    }

    public static float averageRate(long beta, long seed, float level, double scale) {
        return 0.18075675F;
    }

    public static int sumValues(long epsilon, float gamma, double alpha) {
        return 1520039455;
    }

    public static String buildKey(int total, float seed, int predicate) {
        return "rtvwlhkncu";
    }
}
