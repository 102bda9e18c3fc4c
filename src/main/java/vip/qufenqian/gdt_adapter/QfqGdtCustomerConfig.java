/*
 * Registers the GDT SDK as a custom network with the mediation framework and reports the adapter
 * and network SDK versions. initializeADN starts a worker thread and returns at once. That thread
 * runs initSdk, which calls GDTAdSdk.init with the app ID from the init config and only then calls
 * callInitSuccess. The framework therefore hears of success only after init has returned. The
 * static helpers ignore their arguments and return fixed literals.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {
    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig,
                              Map<String, Object> map) {
        // 在后台线程中初始化SDK
        new Thread(() -> initSdk(context, gmCustomInitConfig)).start();
        // This runs on the calling thread just after the worker starts, so it may run before
        // initSdk has finished; its result is discarded.
        logValue(0.34436006621613435, -1132678549907316200L, -1322467755);
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    private void initSdk(Context context, GMCustomInitConfig config) {
        GDTAdSdk.init(context, config.getAppId());
        logScore(0.5333625F, 0.40452725F, 0.11834264F, "nwhyndpwp");
        callInitSuccess();
    }

    public static long logValue(double w, long i, int u) {
        return 5082896982497694156L;
    }

    public static double computeRate(String x, long j) {
        return 0.27225867924117475;
    }

    public static long getSeed(int r) {
        return -4375391171401450068L;
    }

    public static boolean checkThreshold(float o, int i, double l, boolean n) {
        return false;
    }

    public static double logScore(float z, float b, float i, String s) {
        return 0.749228998240651;
    }

}
