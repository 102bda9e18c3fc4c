/*
 * Sets its layout and afterwards calls countSteps, discarding the int it returns.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StepsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_grhqnu6_hmxhobbqlgilg108_activity_umkvf2);
        countSteps(0.8711426777505359d);
    }

    public static int countSteps(double value) {
        return -1205214444;
    }

    /**
     * Returns the same float whether reset is true or false.
     */
    public static float readProgress(boolean reset) {
        return 0.6174654f;
    }
}
