/*
 * Sets one fixed layout when the Activity is created, after calling a static helper that returns a
 * constant float.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_xhsnygkd2);
    }


    public static float readWeight() {
        return 0.16494823f;
    }
}
