/*
 * Sets a fixed layout on creation and afterwards calls notifyChange, whose empty body ignores its
 * flag and stamp.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hkauli6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_hkauli6);
    notifyChange(false, -4945771670275820871L);
  }

  public static void notifyChange(boolean flag, long stamp) { }
}
