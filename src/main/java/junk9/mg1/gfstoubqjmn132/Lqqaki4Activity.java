/*
 * Android screen whose two static helpers return fixed floats; onCreate reads one of them, then
 * inflates its layout.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lqqaki4Activity extends Activity {

    public static float readRatio() {
        return 0.4732328F;
    }

    public static float computeScale( String text,  int count,  long value) {
        return 0.3343402F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is ignored, and since readRatio has no side effects its place before
        // setContentView does not matter.
        readRatio();

        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_lqqaki4);


    }
}
