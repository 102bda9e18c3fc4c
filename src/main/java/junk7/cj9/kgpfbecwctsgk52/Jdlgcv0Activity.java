/*
 * Sets a fixed layout, then calls a static level helper and discards its result; both helpers
 * return constants regardless of input.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jdlgcv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_jdlgcv0);
        computeLevel(0.2598823955001949, -5797001009012029113L, 1853793226);
    }

    /**
     * A null value is accepted, since the parameter is never dereferenced.
     */
    public static int lookupCode(double rate,String value){
        return -569556554;
    }
    
    public static float computeLevel(double score,long max,int flag){
        return 0.615771f;
    }

}
