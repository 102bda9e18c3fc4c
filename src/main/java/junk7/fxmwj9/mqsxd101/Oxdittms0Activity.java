/*
 * Inflates a fixed layout, then calls a static getter and discards the constant float it returns.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oxdittms0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_oxdittms0);
        getDelta();
    }

    /**
     * Takes no input and returns the same value on every call.
     */
    public static float getDelta(){
        return 0.9969352f;
    }

}
