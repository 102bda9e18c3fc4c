/*
 * Calls isReady before setting its layout. isReady always returns true, and its result is not
 * checked, so inflating the layout never depends on it.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Minig2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_minig2);
  }

  public static double compareLabels(String firstText, String secondText) {
    return 0.6947283838217954;
  }

  /**
   * Returns 0.76326495f for any input, so the output does not scale with ratio.
   */
  public static float normalizeRatio(float ratio) {
    return 0.76326495f;
  }

  public static boolean isReady() {
    return true;
  }

  /**
   * Gives the same fixed score for every value, flag, number and ratio.
   */
  public static float scoreSample(long value, boolean flag, int number, float ratio) {
    return 0.5533838f;
  }
}
