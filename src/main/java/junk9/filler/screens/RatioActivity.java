/*
 * Sets a fixed layout first and only then calls computeRatio, whose constant result is discarded;
 * resetState is empty and computeTimestamp returns one constant for any inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_dyboodw5);
        computeRatio(5342844940239261864L);
    }

public static void resetState(int value){
}

public static double computeRatio(long value) {
return 0.15831870423367767;
}

public static long computeTimestamp(int count, double first, double second, double third) {
return -6291161179981328415L;
}
}
