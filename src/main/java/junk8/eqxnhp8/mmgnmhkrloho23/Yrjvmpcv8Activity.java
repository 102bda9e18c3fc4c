/*
 * Only inflates its layout on creation, and none of its static helpers is called here. Each helper
 * returns a fixed constant or, like recordMetric, does nothing, and they share no fields.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yrjvmpcv8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_yrjvmpcv8);
  }

  public static double scaleByTicks(long value) {
    return 0.18464136391518782;
  }

  /**
   * Takes no input and returns the same long on each call, so successive salts are identical.
   */
  public static long generateSalt() {
    return -4446650185871110077L;
  }

  public static String tagEntry(boolean flag, double amount) {
    return "eaxcwdugr";
  }

  public static void recordMetric(float firstRatio, String text, double amount, float secondRatio) {
  }

  /**
   * Ignores the amount and all three long values, so the description never reflects the range
   * passed in.
   */
  public static String describeRange(double amount, long firstValue, long secondValue, long thirdValue) {
    return "klnhliq";
  }
}
