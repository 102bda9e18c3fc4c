/*
 * An activity that checks isOverdue on a float and then sets its layout. isOverdue and isAllowed
 * return false for every input, and priceFactor returns one fixed float.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Andkdprvm1Activity extends Activity {

    public static float priceFactor(int a, String s, float e) {
        return 0.9615195F;
    }

    public static boolean isAllowed(int q, String y, float g) {
        return false;
    }

    public static boolean isOverdue(float x) {
        return false;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isOverdue(0.7581059F);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_andkdprvm1);

    }
}
