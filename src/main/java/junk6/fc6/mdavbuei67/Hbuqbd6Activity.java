/*
 * An activity that calls labelForRate and then sets its layout. Each string helper joins fixed
 * literals, so its result is the same for any argument. matchesRange returns true, and
 * updateBanner has an empty body.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hbuqbd6Activity extends Activity {

    public static String labelForRate(float w) {
        return "ea" + "na" + "" + "kka";
    }

    public static boolean matchesRange(long d, long y, double t, long r) {
        return true;
    }

    public static String titleFor(long u) {
        return "bn" + "jg" + "hog" + "any";
    }

    public static void updateBanner(float i, String u, float m, double a) {

    }

    public static String formatPair(int o, int w, String f) {
        return "vs" + "mih" + "el";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelForRate(0.05504936F);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_hbuqbd6);

    }
}
