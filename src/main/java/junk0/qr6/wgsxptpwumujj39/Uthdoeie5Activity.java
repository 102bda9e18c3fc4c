/*
 * An Android screen whose onCreate only inflates its layout and calls none of its four static
 * helpers, each of which either does nothing or returns a constant regardless of input.
 */
package junk0.qr6.wgsxptpwumujj39;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uthdoeie5Activity extends Activity {

    public static void notifyListeners(double intensity, boolean immediate) {
    }

    public static long hashKey(String alias) {
        return -2754399339476476702L;
    }

    public static void resetState() {
    }

    public static String getQueryHint() {
        return "vjkktju";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qr6_wgsxptpwumujj39_activity_uthdoeie5);
    }
}
