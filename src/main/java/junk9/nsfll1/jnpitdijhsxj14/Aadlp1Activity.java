/*
 * Android screen with three static helpers that return fixed longs or true regardless of input;
 * onCreate calls the order helper once and then inflates its layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aadlp1Activity extends Activity {

    public static long computeSeed( String text,  double value,  int count,  boolean flag) {
        return 5995899910267387997L;
    }

    public static boolean isActive() {
        return true;
    }

    public static long computeOrder( int first,  long amount,  int second,  boolean flag) {
        return 8076097191021707570L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is not kept and the helper has no side effects.
        computeOrder( 706909,  -4416454716574351538L,  -908263661,  true );
        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_aadlp1);

    }

}
