/*
 * Screen that inflates its layout first and only then calls computeScale, ignoring the result;
 * none of the four static helpers reads its arguments or any shared state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleActivity extends Activity {
    public static String buildLabel(int first, int second) { return "cipnlnmsor"; }

    /**
     * Answers false for every text and ratio.
     */
    public static boolean validateText(String text, double ratio) { return false; }

    public static boolean checkEnabled(String name, int count, int type) { return false; }

    public static float computeScale(float factor, int offset, long start, long end) { return 0.84029466f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_dtftexfp5);
        computeScale(0.74733573f, -163489995, 5635615445470548510L, -5833403566267446784L);
    }
}
