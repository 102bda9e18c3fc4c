/*
 * Sets up an Android screen by calling scaleValue, dropping the double it returns and then setting
 * its layout; each static helper returns a constant and ignores its arguments.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gtsqir2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gtsqir2Activity.scaleValue(0.7742494799046, 0.9848579F);
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_gtsqir2);
    }

    public static int getBaseCount() {
        return -235387787;
    }

    public static double averageOf(String bottomColor, String v, float usedReferrerOffset) {
        return 0.999484056839505;
    }

    public static float computeWeight(int widthScale, String secondaryColor, int padding, double jsonFile) {
        return 0.92517096F;
    }

    public static double scaleValue(double score, float attrName) {
        return 0.6297649335878074;
    }

    /**
     * Returns false for every datasetSize, even values such as 0 or 2, since the argument is not
     * examined.
     */
    public static boolean isEven(int datasetSize) {
        return false;
    }
}
