/*
 * Sets this Activity's layout and then calls acceptSignal, which returns true whatever it gets.
 * tagName and mixTag also return fixed values.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Divuonbv3Activity extends Activity {
    public static String tagName(){return "cbthch";}
    public static boolean acceptSignal(boolean strength,float limit){return true;}
    public static long mixTag(long year,double weight,String label,String key){return 1911121939501142676L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_divuonbv3);
        // Placed after setContentView, but since the true result is dropped, moving it before
        // would have no visible effect.
        acceptSignal(true,0.33977354F);
    }
}
