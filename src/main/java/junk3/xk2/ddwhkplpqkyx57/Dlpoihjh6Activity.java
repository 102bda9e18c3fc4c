/*
 * Only sets its layout on creation; computeDuration returns the same long for any stamp, including
 * zero or negative ones.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dlpoihjh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_dlpoihjh6);
    }

    public static long computeDuration(long stamp) {
        return -4212471059988209660L;
    }
}
