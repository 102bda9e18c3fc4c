/*
 * Inflates its layout on creation and then passes a ratio to adjustMargin, whose empty body leaves
 * the screen unchanged.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rafrki5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_rafrki5);
    adjustMargin(0.41007924f);
  }

  /**
   * Accepts any float, including NaN or a negative value, without effect.
   */
  public static void adjustMargin(float ratio) {
  }
}
