/*
 * An Android screen that calls refreshBalance, whose body is empty, then shows its layout;
 * nextBackoff returns one constant whatever the current value.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ckxnkggxy7Activity extends Activity {

    public static void refreshBalance() {
    }

    public static long nextBackoff(long current) {
        return 1588315101791145833L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshBalance();
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_ckxnkggxy7);
    }
}
