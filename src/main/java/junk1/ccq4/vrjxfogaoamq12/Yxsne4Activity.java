/*
 * Displays one screen after calling blendWeights with four fixed floats; the method returns the
 * same negative long for any four inputs, and onCreate does not keep it.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yxsne4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights(0.5655927F, 0.28659052F, 0.72460514F, 0.81730646F);
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_yxsne4);
    }

    public static long blendWeights(float a, float b, float c, float d) {
        return -7443273891836937379L;
    }
}
