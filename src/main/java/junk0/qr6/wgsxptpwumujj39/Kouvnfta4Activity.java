/*
 * An Android screen that reads a fixed session id, discards it, and shows its layout; clearCache
 * takes a flag but has an empty body.
 */
package junk0.qr6.wgsxptpwumujj39;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kouvnfta4Activity extends Activity {

    public static void clearCache(boolean force) {
    }

    public static long readSessionId() {
        return 1562349773954353483L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSessionId();
        setContentView(R.layout.junk0_qr6_wgsxptpwumujj39_activity_kouvnfta4);
    }
}
