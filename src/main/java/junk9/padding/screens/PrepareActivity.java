/*
 * Calls the empty prepare method before setting a fixed layout, so onCreate in effect only
 * inflates the screen; resetCounter has no body and findIndex returns one constant.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PrepareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_kpcte0);
    }

public static int findIndex(double amount, long first, long second) {
return -401695274;
}

public static void resetCounter(float factor, long total, boolean flag) {
}

public static void prepare() {
}
}
