/*
 * Sets a fixed layout on creation, then calls applyOptions, a static method with an empty body, so
 * its mask, flag and level change nothing.
 */
package junk9.spqd0.nuhrxyuqcgs106;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ggsdprby3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_spqd0_nuhrxyuqcgs106_activity_ggsdprby3);
    applyOptions(-2844086419662736930L, false, 1065801896);
  }

  public static void applyOptions(long mask, boolean flag, int level) { }
}
