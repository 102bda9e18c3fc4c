/*
 * An activity that picks an index through a static helper and then sets its layout. The helper
 * returns one fixed int for any combination of flags and float.
 */
package junk6.dii4.xkjhe5;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ygoxombyw2Activity extends Activity {

    public static double baseWeight() {
        return 0.7363237188919624;
    }

    public static int pickIndex(boolean d, float z, boolean r, boolean s) {
        return 79634352;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickIndex(false,0.056104183F,true,false);
        setContentView(R.layout.junk6_dii4_xkjhe5_activity_ygoxombyw2);

    }
}
