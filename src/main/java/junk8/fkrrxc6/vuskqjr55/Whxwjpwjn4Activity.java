/*
 * Inflates its layout and then calls shortenLabel, ignoring the returned string. The three static
 * helpers return constants without reading their arguments.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Whxwjpwjn4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_whxwjpwjn4);
    shortenLabel("ytpkbgycie",false,0.7416213f);
  }

  public static String wrapText(boolean flag, String firstText, String secondText) {
    return "kpwitxwtmq";
  }

  /**
   * Returns the same three-character string for any text, flag or ratio, so the length of the
   * input text has no effect.
   */
  public static String shortenLabel(String text, boolean flag, float ratio) {
    return "iwg";
  }

  /**
   * Reports true for every combination of values, number and amount.
   */
  public static boolean checkLimit(long firstValue, int number, double amount, long secondValue) {
    return true;
  }
}
