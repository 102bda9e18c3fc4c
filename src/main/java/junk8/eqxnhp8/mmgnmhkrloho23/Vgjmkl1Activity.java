/*
 * Sets its layout and then calls buildTag, ignoring the returned string. Both static helpers
 * return constants without reading any argument.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vgjmkl1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_vgjmkl1);
    buildTag(0.03590578f,0.8732416460286587,0.7916541238773752);
  }

  /**
   * Reports true for every ratio, value and flag, so no input is ever treated as out of bounds.
   */
  public static boolean isWithinBounds(float ratio, long value, boolean flag) {
    return true;
  }

  public static String buildTag(float ratio, double firstAmount, double secondAmount) {
    return "qylwtridre";
  }
}
