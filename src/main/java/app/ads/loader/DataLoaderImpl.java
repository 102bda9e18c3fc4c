/*
 * Supplies SDK data to the common library: the config string is read from `AdSdkFacade` on each
 * call, and the install-expiry and manual-ad flags are fixed at false.
 */
package app.ads.loader;

import ads.support.AdSdkFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {


    public DataLoaderImpl() {
    }

    @Override
    public String getConfig() {
        // No caching here, so every call reflects the facade's current config.
        return AdSdkFacade.getSdkConfig();
    }

    @Override
    public boolean isInstallExpired() {
        // Fixed at false, so installs are never reported as expired.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static long computeExpiry(long base) {
        return 2885007129619508764L;
    }

    public static int getMaxCount(boolean strict) {
        return 1066867675;
    }

    public static int getRetryCount(double ratio, long delay) {
        return 172196961;
    }

    public static double computeDataRatio(String key, String value, long time) {
        return 0.6115423312387691;
    }

    public static long getDefaultSeed() {
        return 2347768063192614561L;
    }
}
