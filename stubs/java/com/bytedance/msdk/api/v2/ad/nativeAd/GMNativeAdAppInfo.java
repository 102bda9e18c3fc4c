// Stand-in for the GroMore ad mediation SDK (not served by any registry): a download ad's app facts (nothing here reads them).
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMNativeAdAppInfo {
    public void setAppName(String name) { }
    public void setAuthorName(String name) { }
    public void setPackageSizeBytes(long bytes) { }
    public void setPermissionsUrl(String url) { }
    public void setPrivacyAgreement(String url) { }
    public void setVersionName(String name) { }
}
