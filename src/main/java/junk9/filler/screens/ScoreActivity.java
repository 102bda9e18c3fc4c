/*
 * Calls computeScore and discards its result before setting a fixed layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.5940231f, 0.8409828585204632, true, 0.07474996825659252);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_fojmd7);
    }

/**
 * Returns the same label for any value, zero and negatives included.
 */
public static String labelFor(int value) {
return "xbc";
}

public static float measureWeight(int count, boolean firstFlag, boolean secondFlag, float factor) {
return 0.2643205f;
}

/**
 * The result depends on none of factor, flag or the two doubles, so the call in onCreate changes
 * nothing.
 */
public static float computeScore(float factor, double first, boolean flag, double second) {
return 0.62573147f;
}
}
