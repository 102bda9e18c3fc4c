/*
 * Shows one fixed layout when the Activity is created. Its single static helper returns a constant
 * whatever its ratio and value, and it keeps no state.
 */
package junk5.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page2Activity extends Activity {



    public static float measureOffset(float ratio, double value) {
        return 0.11731452f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(0.5549462f, 0.8281878425102103d);
        setContentView(R.layout.junk5_ga0_tkjhacia71_activity_rkwoan2);
    }
}
