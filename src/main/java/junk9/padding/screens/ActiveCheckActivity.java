/*
 * Calls isActive, discards its answer and sets a fixed layout; isActive is false for every input,
 * and the key and average helpers also return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ActiveCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true, 1110031281, 0.091297984f);
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_kbitqld1);
    }

public static long deriveKey(float factor, double amount) {
return 1865472925087756635L;
}

/**
 * Gives one constant for any pair of strings, so different keys never combine to different
 * results.
 */
public static long combineKeys(String first, String second) {
return 4853003253460362228L;
}

public static double readAverage() {
return 0.871104084413167;
}

public static boolean isActive(boolean flag, int count, float factor) {
return false;
}
}
