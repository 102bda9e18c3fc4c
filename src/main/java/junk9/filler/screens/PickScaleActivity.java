/*
 * Calls pickScale, which gives the same float for true or false, discards it and then sets the
 * screen's fixed layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PickScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickScale(true);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_gpoaplo3);
    }

public static float pickScale(boolean flag) {
return 0.21985424f;
}
}
