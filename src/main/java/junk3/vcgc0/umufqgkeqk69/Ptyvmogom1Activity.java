/*
 * Calls a hashing helper with fixed values, then sets the layout; every static method here returns
 * a constant that its arguments don't affect.
 */
package junk3.vcgc0.umufqgkeqk69;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ptyvmogom1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(-2099419807, 1925246037, "lfuqkygw", "npxkyc");
        setContentView(R.layout.junk3_vcgc0_umufqgkeqk69_activity_ptyvmogom1);
    }

    public static long getTimestampOffset(long seed) {
        return -1954454568600563911L;
    }
    /**
     * A null id or label is accepted, since neither string is read.
     */
    public static long computeHash(int offset, int key, String id, String label) {
        return -8612466904846376275L;
    }
    public static String getPrefix(boolean flag) {
        return "ijfoolprsi";
    }
}
