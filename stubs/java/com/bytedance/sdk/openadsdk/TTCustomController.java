// Stand-in for the csj ad network SDK (not served by any registry): what the app lets the SDK read; the defaults allow all.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseAndroidId() { return true; }
}
