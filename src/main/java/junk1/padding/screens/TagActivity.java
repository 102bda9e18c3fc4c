/*
 * Calls a static tag getter, then inflates a fixed layout when created; both static methods return
 * constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(true);
        setContentView(R.layout.junk1_rjppu3_drtxiswlg80_activity_wramuqiw0);
    }

    public static int getCapacity(double value, int index, long time) {
        return 2103172683;
    }

    /**
     * The flag does not affect the returned string.
     */
    public static String getTag(boolean flag) {
        return "hhpqhh";
    }
}
