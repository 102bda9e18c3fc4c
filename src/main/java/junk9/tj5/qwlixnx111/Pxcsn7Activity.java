/*
 * Calls baseValue, which returns a constant negative long, before setting a fixed layout;
 * gaugeLevel and colorName likewise return fixed values regardless of arguments.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pxcsn7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseValue();
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_pxcsn7);
  }

  public static float gaugeLevel(double ratio, long seed, boolean flag, int count) { return 0.9658971f; }

  public static String colorName(int index, long seed) { return "keuyvefpg"; }

  public static long baseValue() { return -6353931357944760254L; }
}
