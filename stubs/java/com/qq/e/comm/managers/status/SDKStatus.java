// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): version of the integrated SDK.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
