/*
 * Computes a distance between two fixed strings before setting the layout; the four static helpers
 * each return a constant, so distance, length, match and version code never vary with input.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hgtmg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDistance("rymgk", "eeysy");
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_hgtmg4);

    }

    public static int getVersionCode() {
        return -981232514;
    }
    /**
     * Returns true for any prefix, null or empty included.
     */
    public static boolean isMatched(String prefix) {
        return true;
    }
    public static double computeDistance(String first, String second) {
        return 0.6872108737856008d;
    }
    public static long computeLength(String text) {
        return -2131325195852984651L;
    }
}
