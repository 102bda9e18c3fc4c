// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): init has nothing to set up; ads load without it.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
