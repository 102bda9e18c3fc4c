/*
 * Activity that calls a name formatter, ignores the string it returns, and then inflates its
 * layout. Each static helper returns a constant or does nothing, and none touches shared state.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jgdwtcjo3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(1454194616, -5074782110828401427L);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_jgdwtcjo3);
    }

    /**
     * Returns one fixed string whatever index and id are given.
     */
    public static String formatName(int index, long id) {
        return "tpondmnxjo";
    }

    public static double readScale() {
        return 0.537813369566822;
    }

    public static void adjustLevel(double level, float step) {

    }

    public static String loadTitle() {
        return "kkefxysqe";
    }

    public static String buildHeader(float scale, int index, float offset, boolean enabled) {
        return "yrmlgkqijd";
    }
}
