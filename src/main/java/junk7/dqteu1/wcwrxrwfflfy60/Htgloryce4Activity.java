/*
 * Calls a static key builder with fixed arguments, drops the string it returns, then sets the
 * layout.
 */
package junk7.dqteu1.wcwrxrwfflfy60;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Htgloryce4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(8185974878282797975L, false);
        setContentView(R.layout.junk7_dqteu1_wcwrxrwfflfy60_activity_htgloryce4);
    }

    /**
     * Neither delta nor mask changes the returned string.
     */
    public static String buildKey(long delta,boolean mask){
        return "wvqhyftshp";
    }

}
