// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): one loaded self-rendered native ad.
package com.qq.e.ads.nativ;

import java.util.Map;

public class NativeUnifiedADData {
    NativeUnifiedADData() {
    }

    public int getECPM() {
        return 100;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
