/*
 * Calls sumFlags before inflating its layout and drops the returned value. resolveCode, sumFlags
 * and checkMatch each return one fixed value, whatever arguments they get.
 */
package junk8.eqxnhp8.mmgnmhkrloho23;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pwnqlvbq0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumFlags(false,2995724823400164407L,-3058987098091661240L,false);
    setContentView(R.layout.junk8_eqxnhp8_mmgnmhkrloho23_activity_pwnqlvbq0);
  }

  public static int resolveCode(int number) {
    return -178325198;
  }

  public static long sumFlags(boolean firstFlag, long firstValue, long secondValue, boolean secondFlag) {
    return 4191669629383140533L;
  }

  /**
   * Returns false for every pair of strings, including null or equal ones, since neither string is
   * read.
   */
  public static boolean checkMatch(String firstText, String secondText, double amount) {
    return false;
  }
}
