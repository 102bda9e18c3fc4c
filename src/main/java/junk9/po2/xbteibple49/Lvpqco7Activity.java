/*
 * Calls spanTicks, which returns one fixed long and ignores all four arguments, then sets this
 * Activity's layout.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lvpqco7Activity extends Activity {
    public static long spanTicks(double strength,double threshold,boolean amount,float limit){return -3029362011080784011L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanTicks(0.592912625784407,0.7901366622523451,true,0.75336796F);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_lvpqco7);
    }
}
