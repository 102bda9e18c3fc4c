/*
 * Calls a static total getter with a constant before inflating a fixed layout; both static methods
 * return fixed values.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal(-7462466264488202958L);
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_gxmufybax2);
    }

    /**
     * The time argument is ignored.
     */
    public static long getTotal(long time) {
        return -8889427904169077933L;
    }

    public static String getCode() {
        return "wfdgxl";
    }
}
