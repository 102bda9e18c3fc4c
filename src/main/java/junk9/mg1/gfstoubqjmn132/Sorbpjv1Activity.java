/*
 * Android screen with a static helper whose body is empty; onCreate only calls the superclass and
 * sets its layout.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Sorbpjv1Activity extends Activity {

    public static void applyConfig( boolean flag,  float ratio,  int count,  long value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_sorbpjv1);


    }
}
