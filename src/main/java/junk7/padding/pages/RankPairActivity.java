/*
 * An Activity that calls rankPair and then sets its layout. The four helpers return constants, so
 * rankPair gives the same rank for any pair, isReady is always false and probeFlag is always true.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RankPairActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPair(0.049964997512696674, 0.44202273953245863);
        setContentView(R.layout.junk7_pdlfx8_pgnnwwdgcg116_activity_koecqygsa0);
    }

    public static long packRange(double low, double high) {
        return -5022450719250655715L;
    }

    public static int rankPair(double a, double b) {
        return -507460061;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean probeFlag(double amount, boolean toggle) {
        return true;
    }

}
