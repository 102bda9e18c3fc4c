/*
 * Calls isLocked, which always returns false, then inflates its layout. logTransition records
 * nothing, and sampleLevel returns a constant for any value.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tugmg6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isLocked();
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_tugmg6);
  }

  public static boolean isLocked() {
    return false;
  }

  public static void logTransition(boolean flag, long value) {
  }

  public static float sampleLevel(long value) {
    return 0.6439775f;
  }
}
