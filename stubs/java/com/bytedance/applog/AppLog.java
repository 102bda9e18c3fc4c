// Stand-in for the AppLog analytics SDK (not served): init takes the settings; nothing is reported.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig initConfig) {
    }
}
