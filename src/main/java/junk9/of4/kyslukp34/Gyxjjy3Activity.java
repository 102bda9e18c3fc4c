/*
 * Plain screen Activity whose onCreate calls buildLabel and then sets its layout. applyOffset does
 * nothing, and the other helpers return constants whatever they receive.
 */
package junk9.of4.kyslukp34;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gyxjjy3Activity extends Activity {
    public static void applyOffset(float flag){}
    public static String buildLabel(String key,float tag,boolean limit){return "neha";}
    public static double measureLevel(int level){return 0.6921361022194669;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("usca",0.369682F,false);
        setContentView(R.layout.junk9_of4_kyslukp34_activity_gyxjjy3);
    }
}
