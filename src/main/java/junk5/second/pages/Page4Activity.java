/*
 * Displays one fixed layout on creation. The static helpers either return literal values or have
 * empty bodies, so none of them reads its arguments or keeps state for later calls.
 */
package junk5.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page4Activity extends Activity {

    public static String formatCode(String text, float ratio, boolean flag) {
        return "jil";
    }



    public static String getLabel() {
        return "bydu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk5_ga0_tkjhacia71_activity_kvaebaq4);
    }

    /**
     * The body is empty, so calling it with any ratio or flag has no effect.
     */
    public static void applyFlag(float ratio, boolean flag) {
    }


    public static double scaleRatio(double value, boolean flag) {
        return 0.1592862347935643d;
    }
}
