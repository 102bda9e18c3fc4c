/*
 * Shows one layout and nothing more. adjustGain and baseLevel each return a fixed value and are
 * not called within this class.
 */
package junk9.of4.kyslukp34;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vkemuo5Activity extends Activity {
    public static float adjustGain(float value,boolean flag,float threshold,int seed){return 0.13069999F;}
    public static double baseLevel(){return 0.8847890628141545;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_of4_kyslukp34_activity_vkemuo5);
    }
}
