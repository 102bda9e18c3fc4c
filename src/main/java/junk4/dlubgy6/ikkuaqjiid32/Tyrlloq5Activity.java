/*
 * Sets up an Android screen by calling computeHash, discarding the value and then setting its
 * layout.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tyrlloq5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tyrlloq5Activity.computeHash("vwqwhlagq", "yeatgkv");
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_tyrlloq5);
    }

    /**
     * Both strings are ignored, so different or null inputs give the same long.
     */
    public static long computeHash(String nextValue, String anObject) {
        return 726757292634502400L;
    }

    /**
     * Returns false whatever type_ and vallue hold.
     */
    public static boolean matchesToken(String type_, long vallue) {
        return false;
    }
}
