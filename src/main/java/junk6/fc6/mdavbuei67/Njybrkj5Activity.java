/*
 * An activity that calls sumValues and then sets its layout. Although it takes a long, a string
 * and an int, sumValues adds nothing and returns one fixed double. scoreFor and rateFor likewise
 * return constants, while both boolean checks return false for every input.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Njybrkj5Activity extends Activity {

    public static double scoreFor(int x, boolean g, double i) {
        return 0.9216520739210413;
    }

    public static boolean isEnabledFlag(boolean f) {
        return false;
    }

    public static boolean passesCheck(int o, int p, int q, double t) {
        return false;
    }

    public static double rateFor(boolean d, float o, boolean b) {
        return 0.6913226518236244;
    }

    public static double sumValues(long i, String f, int a) {
        return 0.046357864876737764;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sumValues(6065007042181341448L,"qqqilkqtgn",-555039331);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_njybrkj5);

    }
}
