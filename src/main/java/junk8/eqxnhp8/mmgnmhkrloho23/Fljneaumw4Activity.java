/*
 * Shows one layout when the activity is created, after first calling computeSeed. Every static
 * helper here returns a fixed constant and reads none of its arguments, so the results never vary
 * between calls.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fljneaumw4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned long is discarded, so this call has no effect on the layout set on the next
    // line.
    computeSeed(1156979490);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_fljneaumw4);
  }

  /**
   * Any number passed, including zero or a negative, yields the same long.
   */
  public static long computeSeed(int number) {
    return 4753303667526226276L;
  }

  public static double scaleFactor() {
    return 0.7662484720938911;
  }

  public static int hashLength(long value) {
    return 1338068501;
  }

  public static long toTimestamp(float ratio) {
    return -5753264571554522860L;
  }

  public static long deriveToken(double firstAmount, long firstValue, long secondValue, double secondAmount) {
    return -165775898685033950L;
  }
}
