/*
 * Activity whose onCreate calls hashKey with fixed arguments, ignores its result and then inflates
 * its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HashKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        hashKey("ytrtaeygwe", 0.686326253515062d, -6808220458338685231L,
                9177849917244415352L);
        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_octlicfxh4);
    }

    /**
     * Returns the same constant for every input; no argument is read.
     */
    public static long hashKey(String key, double ratio, long seed, long offset) {
        return -7959589735874534104L;
    }

}
