/*
 * Shows a fixed layout on creation; the static helpers keep no state and return constants, so
 * calling them changes nothing on screen.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bmrqkaecu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so this call has no effect on the layout set below.
        getCode();
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_bmrqkaecu5);
    }
    
    public static void clear(){
    }

    public static double scaleValue(double x,double y,long z){
        return 0.9241954859223963;
    }

    public static int getCode(){
        return 1062464950;
    }

}
