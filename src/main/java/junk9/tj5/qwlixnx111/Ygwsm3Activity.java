/*
 * Calls shouldRetry before setting a fixed layout; shouldRetry always answers true and pickLevel
 * always returns one int, whatever flags or threshold are passed.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ygwsm3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldRetry(false, false, 0.87033427f);
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_ygwsm3);
  }

  public static boolean shouldRetry(boolean flag, boolean strict, float threshold) { return true; }

  public static int pickLevel(float value, boolean flag) { return 1726111071; }
}
