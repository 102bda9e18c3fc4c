/*
 * Displays one layout on creation, after a call to measureRatio whose result is dropped. Both
 * static helpers return fixed values without reading their parameters.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fnjecio2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any ratio, text or amount yields 0.5062242123351219, so the values passed here change
    // nothing.
    measureRatio(0.25829536f,"dcjbum",0.8851899213849838);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_fnjecio2);
  }

  public static float pickWeight(int number, boolean flag, String text) {
    return 0.6120714f;
  }

  public static double measureRatio(float ratio, String text, double amount) {
    return 0.5062242123351219;
  }
}
