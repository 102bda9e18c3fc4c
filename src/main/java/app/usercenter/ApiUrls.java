/*
 * Chooses server base addresses by environment: every getter asks the SDK configuration through
 * isBeta whether the beta environment is on, then returns the staging or the production address.
 * Nothing is cached, so each call reflects the configuration at that moment. Each address ends
 * with a slash so callers can append a relative path.
 */
package app.usercenter;

import app.ad.SdkManager;

public class ApiUrls {
    /**
     * Runs on every getter call. SdkManager must already hold a configuration, because a null one
     * would throw here.
     */
    private static boolean isBeta() {
        return SdkManager.getInstance().getConfig().isBetaEnvironment();
    }

    public static String getApiBaseUrl() {
        return isBeta() ? "http://app-beta.staging.example/api/"
                : "https://api4.service.example/api/";
    }

    public static String getV2BaseUrl() {
        return isBeta() ? "http://ws-beta.staging.example/v2/"
                : "https://main.service.example/v2/";
    }

    public static String getWebBaseUrl() {
        return isBeta() ? "http://main.test.service.example/" : "https://main.service.example/";
    }

    public static String getNb2BaseUrl() {
        return isBeta() ? "http://hb-beta.staging.example/api/"
                : "https://api2.service.example/api/";
    }

    public static String getNbWebBaseUrl() {
        // Unlike the other getters, this one and getNbWeb3BaseUrl return HTTPS addresses in beta
        // too.
        return isBeta() ? "https://web.test.service.example/" : "https://web.service.example/";
    }

    public static String getNbWeb3BaseUrl() {
        return isBeta() ? "https://web3-beta.staging.example/" : "https://web3.service.example/";
    }

    public static float getDefaultAlpha() {
        return 0.24279338f;
    }

    public static double getDefaultRatio() {
        return 0.382533986429763;
    }

    public static boolean isFeatureOn(float ratio, long seed, long packed, float startThreshold) {
        return false;
    }

    public static long computeSeed(boolean enabled) {
        return 5935407227005316451L;
    }

    public static boolean isSupportedName(String name, float separator, boolean enabled, float startThreshold) {
        return true;
    }
}
