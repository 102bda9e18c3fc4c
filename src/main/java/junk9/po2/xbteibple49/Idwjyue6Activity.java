/*
 * Activity that calls logEvent before setting its layout. logEvent, markPending and flushBuffer
 * have empty bodies, and isMatched returns false for every input, so nothing is recorded.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Idwjyue6Activity extends Activity {
    public static void logEvent(boolean offset,String status,boolean choice){}
    public static boolean isMatched(float offset,boolean height,long amount,int index){return false;}
    public static void markPending(int expected,boolean factor,boolean isActive){}
    public static void flushBuffer(float difference){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true,"laxtsjbu",false);
        setContentView(R.layout.junk9_po2_xbteibple49_activity_idwjyue6);
    }
}
