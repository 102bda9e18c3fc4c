/*
 * Computes nothing from its input: the static helper called in onCreate returns a constant that is
 * dropped before the layout is set.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Veirl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSleepFraction(0.07855898979158027d);

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_veirl5);
    }

    /**
     * Returns a fixed double.
     */
    public static double computeSleepFraction(double d) {
        return 0.5352028678765979d;
    }

}
