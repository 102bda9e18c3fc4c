/*
 * Inflates a fixed layout and then calls a static formatter whose string result is dropped.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mywrwxn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_mywrwxn8);
        formatText(0.9111907f, 0.19663292f, "ewljxir");
    }

    /**
     * Ignores rate, average and name; a null name is accepted.
     */
    public static String formatText(float rate,float average,String name){
        return "texk";
    }

}
