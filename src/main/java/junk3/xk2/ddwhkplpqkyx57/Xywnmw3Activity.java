/*
 * Checks permission with a fixed index, string and flag before setting the layout; isAllowed
 * returns true for any input, null seed included.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xywnmw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(-980384858525682866L, "spox", false);
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_xywnmw3);
    }

    public static boolean isAllowed(long index, String seed, boolean enabled) {
        return true;
    }
}
