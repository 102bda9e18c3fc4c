/*
 * Android screen whose static helpers return a fixed double and a fixed string; onCreate fetches
 * the label and then inflates its layout.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ulisps2Activity extends Activity {

    public static double calculateWeight( float ratio,  double first,  double second) {
        return 0.9750119889163383;
    }

    public static String fetchLabel() {
        return "nla";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label is not stored or shown.
        fetchLabel();

        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_ulisps2);


    }
}
