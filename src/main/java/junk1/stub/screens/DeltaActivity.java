/*
 * Calls a static delta method with constant arguments before inflating a fixed layout; both static
 * methods have empty bodies.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(-1632753025, 0.4324870194513014, 0.6221226f);
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_lvjxyvcn0);
    }

    public static void setEnabled(boolean flag) {
    }

    /**
     * Index, value and amount are not read.
     */
    public static void applyDelta(int index, double value, float amount) {
    }
}
