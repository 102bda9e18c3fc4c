/*
 * Activity that inflates its layout and then calls setVisible with false; the static level helper
 * returns one int for any input.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class VisibilityActivity extends Activity {
    public static int computeLevel(boolean active, int count, long timestamp) {
        return -398952159;
    }

    /**
     * Has the same signature as Activity.setVisible and so replaces it; the empty body means the
     * call in onCreate leaves visibility unchanged.
     */
    public void setVisible(boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_bvapsx4);

        setVisible(false);
    }
}
