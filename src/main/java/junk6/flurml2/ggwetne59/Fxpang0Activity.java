/*
 * Creates the activity, shows its fixed layout, then calls a static check whose answer is always
 * false.
 */
package junk6.flurml2.ggwetne59;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fxpang0Activity extends Activity {

    /**
     * Takes no input and reads no state, so every call returns false.
     */
    public static boolean isFlagSet() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_flurml2_ggwetne59_activity_fxpang0);
        isFlagSet();
    }
}
