/*
 * Activity that computes a checksum through a static helper, discards it, and then inflates its
 * layout.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Btsllseu4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-1762216901, 0.9770216F, 305015748789688271L, -1174757335);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_btsllseu4);
    }

    /**
     * Returns one fixed long; none of index, scale, id or offset is read.
     */
    public static long computeChecksum(int index, float scale, long id, int offset) {
        return -6428742176085850390L;
    }
}
