/*
 * Inflates a fixed layout on creation and then passes a constant to a static method whose body is
 * empty.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TimeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rjppu3_drtxiswlg80_activity_lobyri2);
        updateTime(6838023582570434004L);
    }

    /**
     * Returns a fixed price for any text.
     */
    public static float getPrice(String text) {
        return 0.0258829f;
    }

    public static void updateTime(long time) {
    }
}
