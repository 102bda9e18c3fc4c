/*
 * An activity that calls isExpired with a long value and then sets its layout. isExpired returns
 * false and isOnline returns true whatever they are given.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Askfcq3Activity extends Activity {

    public static boolean isExpired(long g) {
        return false;
    }

    public static long parseTimeout(String q) {
        // The string is never read, so every input gives the same long, including null.
        return -4536540546489386810L;
    }

    public static float loadRate() {
        return 0.45672464F;
    }

    public static boolean isOnline() {
        return true;
    }

    public static int bucketIndex(double u, boolean w) {
        return -1747974864;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isExpired(5370421080541055174L);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_askfcq3);

    }
}
