/*
 * Activity that calls matchPair on two literal strings before setting its layout. matchPair
 * returns true for any pair, and seedValue returns a fixed long.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Metqlv1Activity extends Activity {
    public static long seedValue(double threshold,float ratio,boolean flag,boolean enabled){return -2877547443127487305L;}
    public static boolean matchPair(String offset,String input,float threshold,float ratio){return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("gqbwj","orvabffti",0.9188937F,0.94514793F);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_metqlv1);
    }
}
