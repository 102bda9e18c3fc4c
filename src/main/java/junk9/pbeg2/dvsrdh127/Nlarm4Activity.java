/*
 * Shows one layout after calling mixRatio on two literal strings. mixRatio, bucketOf, lookupStamp
 * and chanceOf all return constants and read none of their arguments.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nlarm4Activity extends Activity {
    public static int bucketOf(long span){return 736461808;}
    public static long lookupStamp(String total){return -6981079853604709193L;}
    public static double mixRatio(String result,String value){return 0.5474005752489945;}
    public static double chanceOf(boolean isOpen){return 0.4622661426959348;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio("eyhq","fvvqjs");
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_nlarm4);
    }
}
