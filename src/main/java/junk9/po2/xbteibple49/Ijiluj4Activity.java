/*
 * Shows one layout with no extra work. Its four static helpers are not called here; recordSample
 * has an empty body and the rest return constants.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ijiluj4Activity extends Activity {
    public static double averageLoad(float limit,float height,double weight,float difference){return 0.7041016399391606;}
    public static void recordSample(long gain,int retries,int currentCount,String label){}
    /**
     * Returns false for every argument, so no token passes it.
     */
    public static boolean verifyToken(boolean min,String value,long difference,float amount){return false;}
    public static int queueSize(){return -503787088;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_ijiluj4);
    }
}
