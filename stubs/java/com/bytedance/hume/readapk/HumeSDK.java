// Stand-in for the APK channel reader (not served): no channel block is written into an APK here, so there is no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
