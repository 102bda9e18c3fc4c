// Stand-in for the Baidu Mobads SDK (not served by any registry): SDK version.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
