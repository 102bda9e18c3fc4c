// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): init has nothing to set up; ads load without it.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void initCustomMap(Map<String, Object> map) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
