/*
 * Calls checkState with literal arguments before setting the layout. Each static helper returns a
 * fixed value whatever it is passed.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ysfdfpfjk6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkState(false, 1027926008);
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_ysfdfpfjk6);
    }

    public static boolean checkState(boolean flag, int i) {
        return false;
    }

    /**
     * str is never read, so a null str still yields the same index.
     */
    public static int computeIndex(double d, String str, long j) {
        return 232539723;
    }

    public static long computeOffset(long j, String str) {
        return -7987631636152808606L;
    }
}
