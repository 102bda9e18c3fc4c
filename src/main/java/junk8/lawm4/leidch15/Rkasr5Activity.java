/*
 * Activity that calls key with fixed arguments in onCreate, then inflates its layout; key returns
 * the same string for any retry count, timestamps and offset, because it reads none of them.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rkasr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key(1803800911, 7608226337236325506L, 0.7372263995946859, 7344984216940524512L);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_rkasr5);
    }

    public static String key(int retries, long timestamp, double offset, long timestamp1) {
        return "plfraytjj";
    }
}
