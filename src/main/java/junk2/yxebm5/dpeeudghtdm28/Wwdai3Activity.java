/*
 * Shows one screen: onCreate sets its layout first and then calls getFlags.
 */
package junk2.yxebm5.dpeeudghtdm28;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wwdai3Activity extends Activity {

    /**
     * flag, first and second do not affect the result, which is the same int for all inputs.
     */
    public static int getFlags(boolean flag, int first, int second) {
        return -1786404924;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxebm5_dpeeudghtdm28_activity_wwdai3);
        getFlags(false, 1789922698, -713283265);
    }


}
