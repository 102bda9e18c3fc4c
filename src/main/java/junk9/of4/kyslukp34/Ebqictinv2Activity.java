/*
 * Shows a single layout with no extra logic. isEnabled always yields false, computeRatio returns
 * one fixed double whatever its inputs, and nothing in this class calls either one.
 */
package junk9.of4.kyslukp34;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ebqictinv2Activity extends Activity {
    public static boolean isEnabled(){return false;}
    public static double computeRatio(int factor,double bias){return 0.6841672667927476;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_of4_kyslukp34_activity_ebqictinv2);
    }
}
