/*
 * Calls isInRange, which reports false for any bounds, before inflating a fixed layout; countItems
 * returns a constant negative count.
 */
package junk9.spqd0.nuhrxyuqcgs106;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vuxenmdj1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isInRange(0.13029921f, 0.42939574f);
    setContentView(R.layout.junk9_spqd0_nuhrxyuqcgs106_activity_vuxenmdj1);
  }

  public static int countItems() { return -224207495; }

  public static boolean isInRange(float min, float max) { return false; }
}
