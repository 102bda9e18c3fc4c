/*
 * Displays one layout after calling weighScore, whose float result onCreate throws away.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Quxoy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighScore(0.9906743172825901,8950579466956816851L,"bmitciqiat",0.795422304811723);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_quxoy0);
    }

    /**
     * Returns a fixed float. threshold, limit, label and weight are never read, so a null label
     * causes no error here.
     */
    public static float weighScore(double threshold,long limit,String label,double weight) {
        return 0.29796803F;
    }
}
