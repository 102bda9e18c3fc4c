/*
 * Empty AppCompat activity; its two static helpers return fixed values and read none of their
 * arguments.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {
    public static long getMessageId(double value, float scale, String key) {
        return -1274927615006539897L;
    }

    public static String getMessageTag() {
        return "ktg";
    }
}
