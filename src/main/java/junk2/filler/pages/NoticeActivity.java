/*
 * Activity that sends a notice with a fixed domain and weight before inflating its layout; the
 * send helper has an empty body.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class NoticeActivity extends Activity {
    public static void sendNotice(String domain, double weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendNotice("dst", 0.4648837018509039);

        setContentView(R.layout.junk2_bbka6_aapjqkhd65_activity_ymurkty0);
    }
}
