/*
 * Builds one screen: onCreate runs prepare before inflating the layout, and getOffset is a static
 * accessor for a fixed long.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hxunqx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_hxunqx6);
    }

    public static long getOffset() {
        return 6147551842205962232L;
    }

    /**
     * The body is empty, so calling it before setContentView changes nothing about the layout.
     */
    public static void prepare() {

    }
}
