/*
 * An activity that builds a summary and then sets its layout.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ikuux2Activity extends Activity {

    public static String buildSummary(double ratio, int count, float weight) {
        // The three empty literals add nothing, so the summary is the same fixed string for any
        // ratio, count or weight.
        return "" + "" + "" + "lrv" + "vhm" + "v";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildSummary(0.24712650316898654,169095143,0.5898003F);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_ikuux2);

    }
}
