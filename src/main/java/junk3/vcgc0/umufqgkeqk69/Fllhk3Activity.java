/*
 * Sets one layout on creation and calls a scoring helper whose result never depends on its
 * arguments.
 */
package junk3.vcgc0.umufqgkeqk69;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fllhk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vcgc0_umufqgkeqk69_activity_fllhk3);
        calculateScore(-90426566, (0.3947058076730272d), 0.95136076f, 0.76163745f);
    }

    /**
     * Every input, including negative index values, yields the same constant.
     */
    public static int calculateScore(int index, double ratio, float offset, float factor) {
        return 1288354424;
    }
}
