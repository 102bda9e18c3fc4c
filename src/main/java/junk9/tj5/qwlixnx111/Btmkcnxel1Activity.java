/*
 * Calls configure, an empty static method, before setting a fixed layout; mixLevel and fetchDelay
 * return constants whatever their inputs.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Btmkcnxel1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    configure(1728734840, 0.30851132235425716, -1849084020, true);
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_btmkcnxel1);
  }

  public static float mixLevel(double ratio, float scale, int count, float offset) { return 0.68601483f; }

  public static long fetchDelay() { return 628213224553600600L; }

  /**
   * Takes count, ratio, limit and flag but stores and checks none of them.
   */
  public static void configure(int count, double ratio, int limit, boolean flag) { }
}
