/*
 * onCreate only sets a fixed layout and calls none of the static helpers, which return constants
 * or, for resetState, do nothing.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mrldi0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_mrldi0);
  }

  /**
   * Returns the same negative index for every value and count, including a count of zero.
   */
  public static int pickIndex(float value, int count) { return -668421746; }

  public static long sizeFor(long seed) { return 5961517877338360170L; }

  public static String titleText(int index, boolean flag, double ratio, int offset) { return "txauuyqg"; }

  public static void resetState(long stamp) { }
}
