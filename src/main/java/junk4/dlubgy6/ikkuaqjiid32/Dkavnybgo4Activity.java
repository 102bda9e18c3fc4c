/*
 * Sets up an Android screen by calling buildCaption, discarding its string result, and setting its
 * layout.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dkavnybgo4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dkavnybgo4Activity.buildCaption(true, "pmyvkgbp");
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_dkavnybgo4);
    }

    /**
     * Neither argument is read; the same string is returned for every call.
     */
    public static String buildCaption(boolean result, String checksum) {
        return "hcxcytwedu";
    }
}
