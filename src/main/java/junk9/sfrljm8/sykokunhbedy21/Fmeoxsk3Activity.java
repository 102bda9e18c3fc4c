/*
 * Inflates one fixed layout in onCreate after calling scoreSample, whose result is the same
 * constant double for any index, count or label, a null label included.
 */
package junk9.sfrljm8.sykokunhbedy21;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fmeoxsk3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreSample(-2064721274, -2064326660, "ooguta");
    setContentView(R.layout.junk9_sfrljm8_sykokunhbedy21_activity_fmeoxsk3);
  }

  public static double scoreSample(int index, int count, String label) { return 0.06522156996042183; }
}
