/*
 * Inflates its layout, then calls a static getter whose fixed string is dropped.
 */
package junk8.rukrnh2.bpeuoerg95;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Enihjt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_rukrnh2_bpeuoerg95_activity_enihjt1);

        getAppVersion();
    }

    /**
     * Takes no input; each call returns the same string.
     */
    public static String getAppVersion() {
        return "uivsbsopr";
    }

}
