/*
 * Calls recordEvent with literal values, then sets a fixed layout. recordEvent has an empty body
 * and isReady always answers false.
 */
package junk7.wqyupi7.qouxqauf90;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kuyyhx0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordEvent(-322883858, 0.55575687f, -2687962894759200036L);
        setContentView(R.layout.junk7_wqyupi7_qouxqauf90_activity_kuyyhx0);
    }

    public static void recordEvent(int i, float f, long j) {
    }

    /**
     * Returns false for any i and either flag.
     */
    public static boolean isReady(int i, boolean flag) {
        return false;
    }
}
