/*
 * Calls lookupHint before inflating its layout and drops the string it returns. The helpers return
 * fixed strings, and resetState has an empty body, so there is no state to reset.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Erpau0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupHint("cuvuuajdmi",1480823618);
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_erpau0);
  }

  public static String lookupHint(String text, int number) {
    return "gauijon";
  }

  public static String formatBadge(boolean flag) {
    return "uyol";
  }

  public static void resetState() {
  }
}
