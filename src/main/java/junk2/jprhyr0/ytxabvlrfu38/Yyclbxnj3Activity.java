/*
 * An Android screen whose onCreate calls prepareData, which has an empty body, and then sets its
 * layout. The four other static helpers ignore their arguments, and getFactor, getStamp, getCode
 * and computeWeight each return one constant.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yyclbxnj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, as Activity requires; this call comes after it and does
        // nothing.
        prepareData();
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_yyclbxnj3);
    }

    public static void prepareData() {
    }

    public static float getFactor(double d, boolean flag, int i, long value) {
        return 0.6840167F;
    }

    public static long getStamp(int i, double d, String str, int i2) {
        return 7271445804730493761L;
    }

    public static int getCode(double d, String str) {
        return 890240622;
    }

    public static float computeWeight(boolean flag, float f, float f2, boolean otherFlag) {
        return 0.55368215F;
    }
}
