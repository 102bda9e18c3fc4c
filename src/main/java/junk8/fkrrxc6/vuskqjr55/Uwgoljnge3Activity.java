/*
 * Sets its layout and then calls convertAngle, dropping its result.
 */
package junk8.fkrrxc6.vuskqjr55;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uwgoljnge3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_fkrrxc6_vuskqjr55_activity_uwgoljnge3);
    convertAngle(0.17453870541069316);
  }

  /**
   * Returns 0.11079702329997454 for every amount, so the input angle has no bearing on the output.
   */
  public static double convertAngle(double amount) {
    return 0.11079702329997454;
  }
}
