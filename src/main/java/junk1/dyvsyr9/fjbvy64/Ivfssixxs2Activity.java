/*
 * Displays one screen after calling logMetric, whose body is empty, so the busy flag, rate, load
 * and offset passed in are neither logged nor stored.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ivfssixxs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(false, 0.60186875F, 0.1020812638501466, -5002384253051178505L);
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_ivfssixxs2);
    }

    public static void logMetric(boolean busy, float rate, double load, long offset) {
    }

}
