/*
 * Calls ratioLimit and then sets a fixed layout in onCreate; all four static helpers return
 * constants, so arguments such as a seed or count never change a result.
 */
package junk9.spqd0.nuhrxyuqcgs106;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Okgjgeyu4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ratioLimit();
    setContentView(R.layout.junk9_spqd0_nuhrxyuqcgs106_activity_okgjgeyu4);
  }

  public static double baseFactor() { return 0.9686879641050816; }

  /**
   * A zero or negative count gives the same result as any other input.
   */
  public static double weightedSum(double value, int count, long seed, boolean flag) { return 0.10070659518908698; }

  public static float ratioLimit() { return 0.07693738f; }

  public static float mixValues(long first, long second) { return 0.13283724f; }
}
