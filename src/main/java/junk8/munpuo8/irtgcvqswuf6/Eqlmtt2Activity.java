/*
 * Creates a screen that calls an empty static helper and then inflates its own layout resource.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eqlmtt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(0.517144f,1667666454210817402l);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_eqlmtt2);
    }

    /**
     * Does nothing with either argument, so the call in onCreate has no effect.
     */
    public static void adjustLevel(float fl, long l) {

    }

    public static void logPhotoEvent(long l, boolean b, String s, boolean b1) {

    }

    public static int countPhotos() {
        return -1153997830;
    }

}
