/*
 * Calls formatTag and then inflates a fixed layout in onCreate; the static helpers return
 * constants or do nothing, independent of their arguments.
 */
package junk9.sfrljm8.sykokunhbedy21;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qiqsdihb2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatTag("veqgfsea", -336888729, -3053792012181570275L, true);
    setContentView(R.layout.junk9_sfrljm8_sykokunhbedy21_activity_qiqsdihb2);
  }

  public static String formatTag(String name, int width, long seed, boolean upper) { return "mvwv"; }

  /**
   * Gives the same negative long whatever strings or scales are passed, so null strings are
   * accepted too.
   */
  public static long measureSpan(String first, String second, float scale, float offset) { return -8684351065375945398L; }

  public static void prepare() { }
}
