/*
 * Calls a static check with a fixed seed, ignores its answer, then sets the activity's layout.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Igfqcs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5495606f);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_igfqcs1);
    }
    
    /**
     * Returns false for every seed, NaN included.
     */
    public static boolean isReady(float seed){
        return false;
    }

}
