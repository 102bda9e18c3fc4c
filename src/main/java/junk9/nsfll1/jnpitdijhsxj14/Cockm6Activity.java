/*
 * Android screen that sets its layout and then calls a timer helper whose body is empty.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cockm6Activity extends Activity {

    public static void startTimer( long value,  float ratio,  boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_cockm6);

        // Despite the name, no timer is started: startTimer does nothing.
        startTimer( 3912706998609614105L,  0.7382522F,  true );
        
    }

}
