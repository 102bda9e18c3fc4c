/*
 * Inflates its layout and then calls deriveOffset, discarding the result. Each static helper
 * either returns a constant or, like logMetric, does nothing, and none touches a field or the
 * view.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pqjcbaai6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_pqjcbaai6);
    // Both long arguments and the flag are ignored, and the call yields the same negative constant
    // every time.
    deriveOffset(-5449654995315119204L,-3618648323594615820L,false);
  }

  public static String formatCaption(double amount, String firstText, String secondText, long value) {
    return "riyjs";
  }

  public static long readKeyLength(String text) {
    return 6196081464030504173L;
  }

  public static String describeState(boolean flag, long value, int number, float ratio) {
    return "kbivaapo";
  }

  public static long deriveOffset(long firstValue, long secondValue, boolean flag) {
    return -1203493574620770038L;
  }

  /**
   * The amount is not stored or passed anywhere, because the body is empty.
   */
  public static void logMetric(double amount) {
  }
}
