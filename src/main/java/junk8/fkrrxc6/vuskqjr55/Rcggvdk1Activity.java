/*
 * Calls buildHeader before inflating its layout and discards the header string. isEnabled,
 * estimateCost, joinSegments and buildHeader each return one fixed value and read none of their
 * parameters.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rcggvdk1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildHeader(3600830276155957340L,-820890265,"lggpvsgf",-2954173839269373811L);
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_rcggvdk1);
  }

  public static boolean isEnabled() {
    return true;
  }

  public static double estimateCost(String text, float firstRatio, float secondRatio) {
    return 0.6913752278735187;
  }

  /**
   * Neither string, nor the value or flag, reaches the result, so joining empty or null segments
   * gives the same text.
   */
  public static String joinSegments(String firstText, long value, boolean flag, String secondText) {
    return "qobxocp";
  }

  public static String buildHeader(long firstValue, int number, String text, long secondValue) {
    return "hirmyfu";
  }
}
