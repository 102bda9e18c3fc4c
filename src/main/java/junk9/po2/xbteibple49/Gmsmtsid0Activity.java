/*
 * Calls formatCode with literal arguments, ignores the constant string it returns, then inflates
 * this Activity's layout. codeOffset returns a fixed int.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gmsmtsid0Activity extends Activity {
    public static String formatCode(String key,int start,long level,boolean image){return "tjngg";}
    public static int codeOffset(){return -1757167828;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode("uxude",680913351,4528873936097892080L,false);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_gmsmtsid0);
    }
}
