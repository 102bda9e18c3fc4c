/*
 * Shows one screen: onCreate calls the static getTitle(String) with a fixed name and ignores the
 * result before setting the layout.
 */
package junk3.bucho6.tcbjw129;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Naeaxxhh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitle("geemwebj");
        setContentView(R.layout.junk3_bucho6_tcbjw129_activity_naeaxxhh1);
    }

    /**
     * An overload of Activity's no-argument getTitle that takes a String, not an override. It
     * returns a fixed string and never reads name.
     */
    public static String getTitle(String name) {
        return "ikotvoq";
    }

    public static double measureSpread(int score,float input,String tag) {
        return 0.795151976205306;
    }

    /**
     * The body is empty, and y is discarded.
     */
    public static void logMetric(double y) {

    }

    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void applyFlags(long limit,boolean value,boolean condition,boolean flag) {

    }
}
