/*
 * Calls offsetBy and then inflates a fixed layout; each of the five static helpers returns a fixed
 * value and reads none of its parameters.
 */
package junk9.spqd0.nuhrxyuqcgs106;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qjxjnlnej0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    offsetBy(0.6700891f, -601192712);
    setContentView(R.layout.junk9_spqd0_nuhrxyuqcgs106_activity_qjxjnlnej0);
  }

  public static boolean isEnabled() { return true; }

  public static float offsetBy(float value, int shift) { return 0.51837385f; }

  /**
   * Returns false for every value, zero included.
   */
  public static boolean isNegligible(float value) { return false; }

  /**
   * Gives the same hash for every text, null included.
   */
  public static long hashTag(String text) { return -9188263494391300365L; }

  public static boolean validate(boolean flag) { return true; }
}
