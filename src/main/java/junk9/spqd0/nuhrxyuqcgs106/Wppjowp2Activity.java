/*
 * Calls logEvent, whose body is empty, then inflates a fixed layout; the other static helpers
 * return constants without reading their text, weights, counts or ratios.
 */
package junk9.spqd0.nuhrxyuqcgs106;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wppjowp2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent(3554989315056033573L, -777883542);
    setContentView(R.layout.junk9_spqd0_nuhrxyuqcgs106_activity_wppjowp2);
  }

  public static long encodeScore(String text, float weight) { return -1658008473658255905L; }

  public static void logEvent(long stamp, int code) { }

  /**
   * Returns the same negative total for any inputs, so first and second are never summed and no
   * overflow can arise.
   */
  public static int tallyTotal(long first, long second, int count, double ratio) { return -2079518878; }

  public static float scoreFor(String key) { return 0.7228115f; }
}
