/*
 * Opens one screen: onCreate passes fixed arguments to logEvent, which does nothing, then inflates
 * the layout. The other static methods return constants and share no state.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xwfwsis5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("qyjowyco",0.06368375F,889871316559406621L);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_xwfwsis5);
    }

    /**
     * The body is empty, so nothing is recorded or stored, and calling it before or after
     * setContentView makes no difference.
     */
    public static void logEvent(String input,float count,long value) {

    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same int whatever limit and offset hold.
     */
    public static int compareSpan(long limit,long offset) {
        return 1814051885;
    }

    /**
     * All four arguments are ignored.
     */
    public static String buildLabel(int threshold,float enabled,double score,long y) {
        return "kvalk";
    }
}
