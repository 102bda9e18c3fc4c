/*
 * Checks that QfqPreferencesUtil writes values and reads them back, under Robolectric so Android
 * preferences work in a plain JVM test. The first test writes a boolean, a string and an int,
 * reads each one back, then removes the string. The second test reads keys that were never
 * written, and a key holding a value of another type, and expects the default in each case.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqPreferencesUtilTest {
    /**
     * Robolectric's application context, which the util uses for every read and write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesWrittenAreReadBackAndRemoved() {
        QfqPreferencesUtil.putBoolean(context, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(context, "login_wx_openid", "o-1");
        QfqPreferencesUtil.putInt(context, "turn", 3);
        assertTrue(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        assertEquals("o-1", QfqPreferencesUtil.getString(context, "login_wx_openid"));
        assertEquals(3, QfqPreferencesUtil.getInt(context, "turn", 0));

        QfqPreferencesUtil.remove(context, "login_wx_openid");
        // The test expects the one-argument getString to give an empty string, not null, once the
        // key is removed.
        assertEquals("", QfqPreferencesUtil.getString(context, "login_wx_openid"));
    }

    @Test
    public void missingOrOtherTypedValuesGiveTheDefault() {
        // The one-argument getBoolean falls back to false; the two-argument form returns the
        // default it is given.
        assertFalse(QfqPreferencesUtil.getBoolean(context, "never_set"));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "never_set", true));
        assertEquals("d", QfqPreferencesUtil.getString(context, "never_set", "d"));

        QfqPreferencesUtil.putString(context, "shared", "nonce");
        // "shared" holds a String, so reading it as an int or a boolean must give the default (7,
        // then false). Raw SharedPreferences would throw ClassCastException here instead.
        assertEquals(7, QfqPreferencesUtil.getInt(context, "shared", 7));
        assertFalse(QfqPreferencesUtil.getBoolean(context, "shared"));
    }
}
