/*
 * Shows one screen: onCreate calls getCount and then inflates its layout.
 */
package junk2.yxebm5.dpeeudghtdm28;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Easglat0Activity extends Activity {

    /**
     * Returns the same fixed int on every call, no matter how often it is called.
     */
    public static int getCount() {
        return -1443103315;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk2_yxebm5_dpeeudghtdm28_activity_easglat0);
    }


}
