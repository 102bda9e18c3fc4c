/*
 * Calls checkThreshold with two ratios, an amount and a flag, discards its result and then
 * inflates the layout. Every static helper returns a constant that does not depend on its
 * arguments.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mtyfmxkq5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkThreshold(0.2863112f,0.6547241f,0.9814066769176809,true);
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_mtyfmxkq5);
  }

  public static float baseRate() {
    return 0.70571506f;
  }

  public static float peakRate() {
    return 0.5704849f;
  }

  /**
   * Returns false for any combination of inputs, so no value ever passes the threshold.
   */
  public static boolean checkThreshold(float firstRatio, float secondRatio, double amount, boolean flag) {
    return false;
  }

  /**
   * Takes no input and returns the same negative long on each call.
   */
  public static long fetchWindow() {
    return -5432509410227957261L;
  }

  public static float estimateLevel(boolean firstFlag, boolean secondFlag, double firstAmount, double secondAmount) {
    return 0.6258754f;
  }
}
