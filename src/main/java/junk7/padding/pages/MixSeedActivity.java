/*
 * An Activity that calls mixSeed before inflating its layout. The three helpers each return a
 * constant, so mixSeed ignores its four inputs, pickCaption always yields one string and
 * isEligible is false for all arguments.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MixSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(1187192520, 6213023799251889706L, 0.17134255f, -850776723);
        setContentView(R.layout.junk7_pdlfx8_pgnnwwdgcg116_activity_isbsilk2);
    }

    public static long mixSeed(int value, long amount, float value2, int value3) {
        return -7866900567617388466L;
    }

    public static String pickCaption(float value, float factor, boolean flag, double ratio) {
        return "wmhj";
    }

    public static boolean isEligible(int level, float amount, long millis, int count) {
        return false;
    }

}
