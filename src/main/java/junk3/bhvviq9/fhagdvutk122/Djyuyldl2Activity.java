/*
 * Shows a single screen: onCreate calls setup with fixed arguments and drops the int it returns
 * before setting the layout. getSerial and scaleRatio are standalone constant accessors.
 */
package junk3.bhvviq9.fhagdvutk122;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Djyuyldl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setup(true,8563907973121379326L);
        setContentView(R.layout.junk3_bhvviq9_fhagdvutk122_activity_djyuyldl2);
    }

    public static long getSerial() {
        return -5618125537720096985L;
    }

    public static double scaleRatio(int x) {
        return 0.1207783269314745;
    }

    /**
     * enabled and timestamp are not read, so every call gives the same result.
     */
    public static int setup(boolean enabled,long timestamp) {
        return -469592938;
    }
}
