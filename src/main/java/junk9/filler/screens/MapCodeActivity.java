/*
 * Calls mapCode and drops its result, then shows a fixed layout; mapCode and formatValue each
 * return one constant whatever arguments they receive.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MapCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode("uwh", -1781816396);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_xgaedamtm1);
    }

public static int mapCode(String text, int code) {
return 405212134;
}

public static String formatValue(boolean flag, double amount, int count) {
return "xtvnc";
}
}
