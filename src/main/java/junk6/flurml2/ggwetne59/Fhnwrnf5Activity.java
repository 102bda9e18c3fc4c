/*
 * Shows a single fixed layout on creation, after calling a static helper whose constant result is
 * not kept.
 */
package junk6.flurml2.ggwetne59;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fhnwrnf5Activity extends Activity {

    /**
     * Ignores its argument and returns the same double, whatever ordinal is passed.
     */
    public static double scaleRatio(long __ordinal) {
        return 0.6873695065640298;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-5875803086806031702L);
        setContentView(R.layout.junk6_flurml2_ggwetne59_activity_fhnwrnf5);
    }
}
