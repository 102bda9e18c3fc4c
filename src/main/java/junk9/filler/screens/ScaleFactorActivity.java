/*
 * Calls scaleFactor with two literal doubles and ignores the float it returns, then sets a fixed
 * layout; scaleFactor returns that same float for any pair of inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.7678249104498995, 0.8929865217588774);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_bgftlm6);
    }

public static float scaleFactor(double first, double second) {
return 0.7248889f;
}
}
