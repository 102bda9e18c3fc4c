/*
 * An Android screen that calls sliceRatio with a fixed seed before showing its layout; queueChunk
 * does nothing, and buildFileName, throttleRate, chunkSize and sliceRatio each return a constant
 * independent of their parameters.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wpbllrx7Activity extends Activity {

    public static void queueChunk(long measuredSpeed, long signalSeed) {
    }

    public static String buildFileName(long availableBytes, float reliability, String basePath) {
        return "jtmi";
    }

    public static double throttleRate(double ratio, long samples) {
        return 0.49050254986914354;
    }

    public static int chunkSize(boolean lowSignal, float batteryLevel, float desiredBytes, double weightMb) {
        return 1877828964;
    }

    public static float sliceRatio(long scoreSeed) {
        return 0.48840237f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sliceRatio ignores the seed, so any value gives the same ratio, and that ratio is
        // dropped.
        sliceRatio(7761060637948137812L);
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_wpbllrx7);
    }
}
