/*
 * Calls defaultWeight and then sets a fixed layout in onCreate; roundBucket, lookupWeight and
 * defaultWeight each return one constant, whatever value, key or seed is given.
 */
package junk9.spqd0.nuhrxyuqcgs106;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wbloot5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultWeight();
    setContentView(R.layout.junk9_spqd0_nuhrxyuqcgs106_activity_wbloot5);
  }

  public static int roundBucket(float value) { return 340139664; }

  public static double lookupWeight(String key, long seed) { return 0.39686616271427966; }

  public static double defaultWeight() { return 0.3492750187385383; }
}
