/*
 * Sets the activity's layout in onCreate and only then calls buildLabel; each of the three static
 * helpers returns a constant and never reads its arguments.
 */
package junk9.sfrljm8.sykokunhbedy21;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oxwxcdkr5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_sfrljm8_sykokunhbedy21_activity_oxwxcdkr5);
    buildLabel(0.6853019555564199, true, "uucyybow");
  }

  public static float scaleValue(int index, boolean flag, int offset) { return 0.1195724f; }

  /**
   * Reports true for any bounds, even when min is greater than max.
   */
  public static boolean checkRange(float min, int max, String name, long stamp) { return true; }

  public static String buildLabel(double ratio, boolean flag, String prefix) { return "rqckjpkcmi"; }
}
