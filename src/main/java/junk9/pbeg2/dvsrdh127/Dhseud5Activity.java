/*
 * Sets its layout after calling ratioOf. Every other static helper either returns a constant or,
 * for refreshState, does nothing, so no value here depends on input.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dhseud5Activity extends Activity {
    public static int rankOf(boolean isInner,float rate,float value,float base){return -981036427;}
    public static double ratioOf(float bias){return 0.42789956629672865;}
    public static void refreshState(){}
    /**
     * Yields 0.05013031772277665 for any measure and count, so the result never reflects either
     * argument.
     */
    public static double blendValue(double measure,long count){return 0.05013031772277665;}
    public static long timeStamp(){return 4619400026263438763L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.9598552F);
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_dhseud5);
    }
}
