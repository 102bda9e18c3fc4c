/*
 * Sets a fixed layout, then calls hashKey and discards its result; hashKey never reads its string,
 * so any text, null included, gives the same int.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HashKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_jrtyeg4);
        hashKey("syf");
    }

public static int hashKey(String text) {
return 1501292103;
}
}
