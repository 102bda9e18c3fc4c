/*
 * Sets one fixed layout in onCreate and then calls a static helper. The helper returns the same
 * float for either flag value.
 */
package junk5.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page3Activity extends Activity {


    public static float measureMargin(boolean flag) {
        return 0.9614533f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ga0_tkjhacia71_activity_shvpuhhr3);
        measureMargin(false);
    }
}
