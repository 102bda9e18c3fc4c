/*
 * Calls setDepth, an empty static method, with a negative depth and then sets a fixed layout; the
 * remaining helpers return constants independent of their arguments.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yngye2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setDepth(-1611114175);
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_yngye2);
  }

  public static long windowSize(boolean flag, boolean strict) { return -5169138910836187097L; }

  public static boolean isActive() { return true; }

  public static long cursorPosition() { return 7217691826698612785L; }

  public static void setDepth(int depth) { }

  /**
   * Returns the same negative depth for every value, count and ratio.
   */
  public static int computeDepth(float value, int count, double ratio) { return -1269708427; }
}
