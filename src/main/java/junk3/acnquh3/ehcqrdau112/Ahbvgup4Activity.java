/*
 * Shows a single screen: onCreate calls computeToken, drops its int result, then inflates this
 * activity's layout resource.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ahbvgup4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken(-7206016050883751042L);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_ahbvgup4);
    }

    /**
     * Returns the same int for every x, because the argument is never read.
     */
    public static int computeToken(long x) {
        return -1848782017;
    }
}
