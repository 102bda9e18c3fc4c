/*
 * Sets this Activity's layout after calling scaleFactor and dropping its constant result. isStale
 * always returns false and normalizeSpan returns a fixed double, so their arguments never matter.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mubropome2Activity extends Activity {
    public static boolean isStale(boolean isPrimary,int tag,long level){return false;}
    public static float scaleFactor(float ratio,boolean image){return 0.33630252F;}
    public static double normalizeSpan(long limit,float basis,long weight){return 0.5758772883952408;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.9708792F,false);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_mubropome2);
    }
}
