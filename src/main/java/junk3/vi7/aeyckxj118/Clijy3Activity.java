/*
 * Builds a tag from a fixed long and int before setting the layout; buildTag returns one constant
 * string for any setting and count.
 */
package junk3.vi7.aeyckxj118;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Clijy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(4828263628145184701L, 2068988628);
        setContentView(R.layout.junk3_vi7_aeyckxj118_activity_clijy3);
    }

    public static String buildTag(long setting, int count) {
        return "nnbuktlfww";
    }
}
