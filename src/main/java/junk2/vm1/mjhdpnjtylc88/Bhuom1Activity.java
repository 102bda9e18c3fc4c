/*
 * Shows one screen: onCreate calls getRetryCount, then inflates its layout. The five static
 * helpers each return a constant of their declared type and read neither their arguments nor any
 * field.
 */
package junk2.vm1.mjhdpnjtylc88;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bhuom1Activity extends Activity {

    /**
     * Returns a long, the same one for every flag, name, stamp and label.
     */
    public static long pickLabel(boolean flag, String name, long stamp, String label) {
        return -1989150998285659368L;
    }

    /**
     * The count does not depend on start and end, so equal or reversed bounds give the same
     * result.
     */
    public static int countSteps(double start, double end) {
        return 1829554138;
    }

    public static float getWidthRatio(double weight, float scale) {
        return 0.6956025F;
    }

    public static double computeWeight(int index, String name) {
        return 0.22969442116020766;
    }

    public static int getRetryCount() {
        return 1251813490;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk2_vm1_mjhdpnjtylc88_activity_bhuom1);
    }


}
