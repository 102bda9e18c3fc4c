/*
 * Calls isAllowed, which returns true for every code, then sets the activity's fixed layout.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gnqpuyy4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed(-1145420881);
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_gnqpuyy4);
  }

  public static boolean isAllowed(int code) { return true; }
}
