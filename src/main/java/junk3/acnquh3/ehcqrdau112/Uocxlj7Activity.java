/*
 * Presents a single layout after calling blendFactors, whose result is not kept. Both static
 * helpers return constants.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uocxlj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendFactors(520339086,965578045,0.7879116F,0.65618974F);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_uocxlj7);
    }

    /**
     * score is not read, so the result never varies.
     */
    public static float computeFactor(double score) {
        return 0.30069107F;
    }

    /**
     * The four inputs do not reach the return value, and every call returns the same float.
     */
    public static float blendFactors(int threshold,int count,float scale,float limit) {
        return 0.8779271F;
    }
}
