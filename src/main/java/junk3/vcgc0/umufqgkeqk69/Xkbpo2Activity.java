/*
 * Logs an event through a static method and then sets the layout; both static methods have empty
 * bodies, so calling them records nothing.
 */
package junk3.vcgc0.umufqgkeqk69;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xkbpo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("fcmmf", -7796388457509535647L, "smuirrcvr");
        setContentView(R.layout.junk3_vcgc0_umufqgkeqk69_activity_xkbpo2);
    }

    public static void logEvent(String eventName, long time, String category) {}
    public static void recordAmount(double amount) {}
}
