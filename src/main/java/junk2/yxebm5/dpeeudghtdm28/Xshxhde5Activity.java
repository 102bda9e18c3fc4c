/*
 * Shows one screen: onCreate calls isActive and then inflates its layout.
 */
package junk2.yxebm5.dpeeudghtdm28;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xshxhde5Activity extends Activity {

    /**
     * Returns true for every level, including zero, negative values and NaN.
     */
    public static boolean isActive(float level) {
        return true;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.56846124F);
        setContentView(R.layout.junk2_yxebm5_dpeeudghtdm28_activity_xshxhde5);
    }


}
