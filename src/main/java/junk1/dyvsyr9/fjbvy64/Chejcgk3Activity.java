/*
 * Displays one screen after calling defaultTitle, which always returns the same string; the title
 * is not passed to any view here.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Chejcgk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_chejcgk3);
    }

    public static String defaultTitle() {
        return "abnalblp";
    }
}
