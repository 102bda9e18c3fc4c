/*
 * Activity that calls pickCode before setting its layout. pickCode and sumTicks return fixed
 * longs, and storeMark has an empty body, so no mark is kept.
 */
package junk9.po2.xbteibple49;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cfdnsivd5Activity extends Activity {
    public static void storeMark(long flag,int slot){}
    public static long sumTicks(int threshold,float value,String amount,int count){return -3042676226545378459L;}
    public static long pickCode(){return -4234133615933268486L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode();
        setContentView(R.layout.junk9_po2_xbteibple49_activity_cfdnsivd5);
    }
}
