/*
 * Sets a fixed layout when the activity starts; before that, onCreate calls computeRatio, a static
 * helper that ignores its arguments and returns one constant double.
 */
package junk9.sfrljm8.sykokunhbedy21;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Feddv0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(false, true, 0.21069384f);
    setContentView(R.layout.junk9_sfrljm8_sykokunhbedy21_activity_feddv0);
  }

  public static double computeRatio(boolean enabled, boolean strict, float threshold) { return 0.29547965019137956; }
}
