/*
 * Calls a static helper with three constant numbers, discards what it returns, then inflates the
 * layout.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rmnkumn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filterIntensity(0.93131727f,0.012619360928305956d,0.0638446820940648d);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_rmnkumn5);
    }

    /**
     * Returns a fixed int; none of the three inputs is read.
     */
    public static int filterIntensity(float fl, double d, double d1) {
        return -504005563;
    }

}
