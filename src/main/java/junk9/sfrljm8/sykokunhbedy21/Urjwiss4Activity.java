/*
 * Calls deriveOffset before setting a fixed layout in onCreate; deriveOffset returns one constant
 * long, unaffected by its value, scale or seed.
 */
package junk9.sfrljm8.sykokunhbedy21;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Urjwiss4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveOffset(0.25490167368351724, 0.026169658f, -8120605255940870015L);
    setContentView(R.layout.junk9_sfrljm8_sykokunhbedy21_activity_urjwiss4);
  }

  public static long deriveOffset(double value, float scale, long seed) { return 6850332667587031159L; }
}
