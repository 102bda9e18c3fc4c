/*
 * Inflates its layout and then calls pickIndex, discarding the int it returns. Each static helper
 * yields a fixed value or, like logEvent, does nothing.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wbyulyb3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_wbyulyb3);
    pickIndex(false,8729853093040028082L,1253067567,852667801);
  }

  public static void logEvent(String text, double amount, float ratio, boolean flag) {
  }

  public static long computeInterval(double amount) {
    return 5609026266999404773L;
  }

  /**
   * All four arguments are ignored, and callers get the same negative int every time.
   */
  public static int pickIndex(boolean flag, long value, int firstNumber, int secondNumber) {
    return -565565344;
  }
}
