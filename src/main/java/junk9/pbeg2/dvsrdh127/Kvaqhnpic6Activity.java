/*
 * Activity that calls the empty logSample before setting its layout, so the four numbers passed
 * are neither stored nor written anywhere.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kvaqhnpic6Activity extends Activity {
    public static void logSample(float when,double total,double next,float retries){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSample(0.88817304F,0.9650321122426528,0.18320077939871693,0.8196315F);
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_kvaqhnpic6);
    }
}
