/*
 * Inflates its layout first and only then calls buildCode, discarding the string. Unlike the
 * sibling screens, the call comes after setContentView, which makes no difference because
 * buildCode touches no views.
 */
package junk3.bucho6.tcbjw129;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pktrusjso2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_bucho6_tcbjw129_activity_pktrusjso2);
        buildCode(0.34600013F,0.9521539F,0.8137977440729369,-8202558534314562474L);
    }

    public static String pickLabel(String x,boolean condition,String limit,float output) {
        return "qfsfu";
    }

    public static double getWeight(float input,int c,long exp,double enabled) {
        return 0.38666399840562415;
    }

    /**
     * Returns false for every seed and id.
     */
    public static boolean isExpired(long seed,String id) {
        return false;
    }

    /**
     * Returns a fixed string, and ratio, length, x and delay are not read.
     */
    public static String buildCode(float ratio,float length,double x,long delay) {
        return "jqanxjpuru";
    }

    /**
     * The body is empty.
     */
    public static void clearCache() {

    }
}
