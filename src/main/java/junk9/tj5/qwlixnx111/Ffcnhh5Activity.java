/*
 * Calls limitCount, which returns one constant int, then sets the activity's fixed layout.
 */
package junk9.tj5.qwlixnx111;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ffcnhh5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    limitCount();
    setContentView(R.layout.junk9_tj5_qwlixnx111_activity_ffcnhh5);
  }

  public static int limitCount() { return 850449867; }
}
