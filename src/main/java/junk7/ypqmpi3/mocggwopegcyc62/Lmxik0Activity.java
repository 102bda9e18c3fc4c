/*
 * Sets a fixed layout and does nothing else on creation. buildPath, which onCreate never calls,
 * returns one constant string for any arguments.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lmxik0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_lmxik0);
    }

    public static String buildPath(String str, float f, String str2) {
        return "vwtvu";
    }
}
