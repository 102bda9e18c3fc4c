/*
 * Shows one screen: onCreate calls describeCode with a fixed id, ignores the string, then sets the
 * layout.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ufcmgyc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeCode(1852689713);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_ufcmgyc2);
    }

    /**
     * Yields the same string for any id, including zero or a negative.
     */
    public static String describeCode(int id) {
        return "oyggrbb";
    }

    /**
     * A constant accessor that takes no input.
     */
    public static int readLimit() {
        return 1265413039;
    }
}
