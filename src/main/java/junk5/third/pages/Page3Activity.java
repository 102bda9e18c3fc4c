/*
 * Displays one fixed layout on creation after calling a static method with an empty body. The
 * other helper returns a constant double.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page3Activity extends Activity {

    public static double readRate() {
        return 0.8111137678091109d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(516460973562469132L, "swuavqkro");
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_tdhyyt3);
    }

    /**
     * The body is empty, so nothing is recorded or stored, whatever number or text is passed.
     */
    public static void logEvent(long number, String text) {
    }
}
