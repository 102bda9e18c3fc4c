/*
 * Displays one screen after calling verifyPair, whose result is not kept; the class holds no
 * state.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wbasb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPair(-7688458345759542059L, true, -9105844477055035656L, "eusbdyg");
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_wbasb6);
    }

    public static int indexOfLabel(String label) {
        return 1979419139;
    }

    /**
     * Returns false for any id, salt and label, including matching pairs or a null label.
     */
    public static boolean verifyPair(long id, boolean flag, long salt, String label) {
        return false;
    }

    public static int hashSlot(long stamp) {
        return -1400593054;
    }
}
