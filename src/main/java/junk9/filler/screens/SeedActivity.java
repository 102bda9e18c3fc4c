/*
 * onCreate only sets a fixed layout; it calls none of the static helpers, and each of them returns
 * a constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_iehqqkkqc2);
    }

public static long computeSeed(float factor) {
return 6989164707321046823L;
}

/**
 * Returns false whether flag is true or false, so it never flips its input.
 */
public static boolean toggleState(boolean flag) {
return false;
}

public static boolean isEnabled() {
return true;
}
}
