/*
 * Calls getName, ignores its string, then inflates this activity's layout.
 */
package junk3.bucho6.tcbjw129;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yuqeytpg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getName();
        setContentView(R.layout.junk3_bucho6_tcbjw129_activity_yuqeytpg5);
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getName() {
        return "ffll";
    }
}
