/*
 * Shows one screen after calling getRatio with two fixed ints and dropping the float.
 */
package junk3.bucho6.tcbjw129;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wugkhe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio(-1095655588,735939590);
        setContentView(R.layout.junk3_bucho6_tcbjw129_activity_wugkhe0);
    }

    /**
     * start and limit are never read, so the result is constant.
     */
    public static float getRatio(int start,int limit) {
        return 0.4233942F;
    }
}
