/*
 * Sets its layout first and then calls applyDelay, whose body is empty. The other static helpers
 * return fixed values regardless of input, so no state is kept or shared.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ogueeffku7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_ogueeffku7);
    // This runs after setContentView, but since applyDelay does nothing, the order has no visible
    // effect.
    applyDelay(763664060,0.28320515f,"qqueoromij",0.12714173765965509);
  }

  public static String buildLabel(int number, double firstAmount, double secondAmount) {
    return "bhfjssqukn";
  }

  public static void applyDelay(int number, float ratio, String text, double amount) {
  }

  public static int lookupIndex(String text) {
    return -1570578092;
  }
}
