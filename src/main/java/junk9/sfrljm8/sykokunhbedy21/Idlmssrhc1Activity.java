/*
 * Inflates one fixed layout on creation after calling isReady, which always returns true, while
 * reset does nothing and labelFor gives one fixed string.
 */
package junk9.sfrljm8.sykokunhbedy21;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Idlmssrhc1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk9_sfrljm8_sykokunhbedy21_activity_idlmssrhc1);
  }

  public static void reset() { }

  /**
   * Returns the same string for every id, so it cannot tell ids apart.
   */
  public static String labelFor(long id) { return "vmgrywyve"; }

  public static boolean isReady() { return true; }
}
