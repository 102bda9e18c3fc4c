/*
 * Android screen whose static helpers each return a fixed long or int and ignore their arguments;
 * onCreate calls one of them before inflating its layout.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fdrxgji3Activity extends Activity {

    public static long computeTimeout() {
        return 615062154894889509L;
    }

    public static int computeCode( String text,  boolean flag,  double value,  boolean otherFlag) {
        return -1303155345;
    }

    public static long computeStamp( boolean flag,  float ratio,  long value) {
        return -5165709373481152784L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and the framework throws if an activity skips it.
        super.onCreate(savedInstanceState);

        computeStamp( false,  0.13148761F,  9045687509031710478L );

        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_fdrxgji3);


    }
}
