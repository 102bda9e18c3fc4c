/*
 * Activity that calls convertToRatio with a negative start and then shows its layout; the method
 * returns one fixed double and never reads start.
 */
package junk1.ns9.askkiww87;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rmmtkwug2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToRatio(-5346279952169135747L);
        setContentView(R.layout.junk1_ns9_askkiww87_activity_rmmtkwug2);
    }
    public static double convertToRatio(long start) {
        return 0.7750879767282262;
    }
}
