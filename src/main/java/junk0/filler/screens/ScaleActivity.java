/*
 * Sets its layout first and only then calls scaleFactor with fixed arguments, discarding the float
 * result.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_ikmihwbug1);
        scaleFactor(0.11601168f, -2798380499377134842L, 0.5676177768318307d);
    }

    public static long readTimestamp(long base, double ratio) {
        return 1549993197451913658L;
    }

    public static String buildLabel(int index, String prefix) {
        return "lwclaggf";
    }

    /**
     * Returns a fixed float; scale, offset and ratio are never read.
     */
    public static float scaleFactor(float scale, long offset, double ratio) {
        return 0.57874465f;
    }

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int fetchCount() {
        return -1769155997;
    }

}
