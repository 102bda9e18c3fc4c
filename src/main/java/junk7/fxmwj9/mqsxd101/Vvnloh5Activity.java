/*
 * Calls a static sum helper with fixed longs, ignores its result, then inflates the layout.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vvnloh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum(-6598398697315618019L, false, -1834618879199647438L);
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_vvnloh5);
    }

    /**
     * No addition takes place, so nothing can overflow; the result is fixed.
     */
    public static long computeSum(long min,boolean delta,long start){
        return 1024622260966623213L;
    }

}
