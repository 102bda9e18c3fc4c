/*
 * Inflates its own layout on creation, then calls a static getter whose constant result is
 * dropped; nothing is stored.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fpvxsyjd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_fpvxsyjd2);
        getRate();
    }

    /**
     * Takes no input and returns one fixed value.
     */
    public static double getRate(){
        return 0.2905629064306309;
    }

}
