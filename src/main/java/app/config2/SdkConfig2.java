/*
 * Holds SDK settings as mutable fields, filled either through setters directly or through the
 * nested SdkConfigBuilder, whose build creates a config and copies each builder field in through a
 * setter. Two getters prefer values from AdSdkFacade: the channel for getResolvedName and the app
 * id for getEndpoint, using stored fields only when those are empty. isAllowedPlatform checks that
 * resolved name against the comma-separated licenseKey. Many setters also call static helpers such
 * as logEvent or recordTimestamp, which only return fixed constants and change no state. A block
 * of alias methods exposes the same fields under the names callers use.
 */
package app.config2;

import android.text.TextUtils;

import java.util.Arrays;

import ads.report.info.RewardConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ads.support.AdSdkFacade;

import app.tracking.TrackingType;

public class SdkConfig2 {

    /**
     * Read by getApiKey and getAppName; build fills it from the builder's apiKey through
     * setApiKey.
     */
    private String apiKey;
    private String appId;
    private String userAgent;
    private String deviceId;
    private String sessionToken;
    private String salt;
    private String locale;

    /**
     * Comma-separated list that isAllowedPlatform splits and searches; build fills it from the
     * builder's versionRange.
     */
    private String licenseKey;
    private String privacyUrl;
    /**
     * Returned by getSecretKey, getAppKey and getAppMd5 alike.
     */
    private String secretKey;
    /**
     * Used by getResolvedName only when the AdSdkFacade channel is null or empty; written by
     * setFallbackName and by setResolvedName.
     */
    private String fallbackName;

    private boolean analyticsEnabled;
    private boolean autoRetry;
    private boolean trackingEnabled;
    private boolean verboseLogging;
    private boolean cacheEnabled;
    private boolean debugEnabled;
    private boolean sandboxMode;
    private boolean offlineMode;
    /**
     * Field default is false, but the constructor sets it true; setReadyFlag can clear it
     * afterwards.
     */
    private boolean ready;

    /**
     * Set only together with locale by setVersionRange, which build does not call, so a built
     * config keeps both null until that setter runs.
     */
    private String versionRange;
    private String endpoint;
    private String serverRegion;

    /**
     * Created lazily by putExtra; getExtras, getCustomConfig and getInitExtra all return this same
     * object, and getPushKey reads one entry from it.
     */
    private JSONObject extras;
    private RewardConfig networkPolicy;

    public SdkConfig2() {
        // logEvent only returns a constant, so setting ready is the constructor's one effect on
        // state.
        logEvent(7150743466549479166L, 0.13072108658907045, false);
        ready = true;
    }

    /**
     * Returns a fixed constant and touches no field, so setters that call it do nothing beyond
     * their own assignment.
     */
    public static int saveState() {
        return -1048590935;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Returns the stored appId directly; getAppIdValue instead goes through getEndpoint, which may
     * return the AdSdkFacade app id and never reads this field.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * A non-empty channel from AdSdkFacade always wins. fallbackName is used only when that one is
     * null or "", and it may itself be null.
     */
    public String getResolvedName() {
        String name = AdSdkFacade.getChannel();
        recordTimestamp(0.9044436F, false);
        return TextUtils.isEmpty(name) ? fallbackName : name;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSalt() {
        return salt;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Only setter for both fields; build passes the builder's sessionToken and salt, where salt
     * comes from withSalt or withSession, whichever ran last.
     */
    public void setSessionAndSalt(String sessionToken, String salt) {
        this.sessionToken = sessionToken;
        recordTimestamp(0.0042686462F, false);
        this.salt = salt;
    }

    public RewardConfig getNetworkPolicy() {
        return networkPolicy;
    }

    public void setNetworkPolicy(RewardConfig networkPolicy) {
        this.networkPolicy = networkPolicy;
        recordTimestamp(0.41803235F, false);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
        logEvent(-7984650577275314664L, 0.3574224004048404, true);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        logEvent(-551644407682154809L, 0.698613784600675, false);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        recordTimestamp(0.17437494F, true);
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        logEvent(585479326512205502L, 0.49114834798416473, true);
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        recordTimestamp(0.82830137F, false);
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
        logEvent(-8532873906478879272L, 0.5695555154650368, false);
    }

    /**
     * The ad SDK's app id from AdSdkFacade overrides the stored endpoint. The stored value is returned
     * only when that name is null or empty, so setEndpoint alone may not change what this returns.
     */
    public String getEndpoint() {
        String name = AdSdkFacade.getAppId();
        if (TextUtils.isEmpty(name)) {
            recordTimestamp(0.8778561F, true);
            name = endpoint;
        }
        return name;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        saveState();
    }

    public String getVersionRange() {
        return versionRange;
    }

    /**
     * locale has no other setter, so every call here overwrites locale too, even with null.
     */
    public void setVersionRange(String versionRange, String locale) {
        this.versionRange = versionRange;
        computeChecksum(-522425647, 0.5971736454962889);
        this.locale = locale;
    }

    public String getServerRegion() {
        return serverRegion;
    }

    public void setServerRegion(String serverRegion) {
        this.serverRegion = serverRegion;
        recordTimestamp(0.3344363F, true);
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    /**
     * Reads the same field as isTrackingEnabled.
     */
    public boolean isTrackingActive() {
        return trackingEnabled;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isSandboxMode() {
        return sandboxMode;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public boolean isReady() {
        return ready;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        logEvent(-9077855980050705753L, 0.8248499497417148, true);
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setSandboxMode(boolean sandboxMode) {
        this.sandboxMode = sandboxMode;
        recordTimestamp(0.72932637F, false);
    }

    /**
     * The parameter order is autoRetry first, then analyticsEnabled; build passes its fields in
     * that same order.
     */
    public void setAnalyticsAndAutoRetry(boolean autoRetry, boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        this.autoRetry = autoRetry;
        computeChecksum(2032600653, 0.9188676293497039);
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        recordTimestamp(0.7177638F, true);
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        recordTimestamp(0.04629618F, true);
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        logEvent(-8423076524634378074L, 0.05026106254471652, false);
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        saveState();
    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
        saveState();
    }

    /**
     * Returns false when licenseKey is null or empty. Otherwise it splits licenseKey on commas and
     * checks whether the resolved name equals one entry exactly: licenseKey "a,b" with resolved
     * name "b" gives true, with "c" false, and " b" would not match because spaces after commas
     * are kept. A null resolved name never matches, since split yields no null entries.
     */
    public boolean isAllowedPlatform() {
        String licenseKey = getLicenseKey();
        computeChecksum(706996091, 0.4910148533065217);
        if (TextUtils.isEmpty(licenseKey)) return false;
        String resolvedName = getResolvedName();
        logEvent(-3374412585045668933L, 0.6523655651299064, true);
        // String.split drops trailing empty entries, so "a," holds only "a"; an empty resolved
        // name can match only an inner empty entry, as in "a,,b".
        return Arrays.asList(licenseKey.split(",")).contains(resolvedName);
    }

    public void setReadyFlag(boolean ready) {
        this.ready = ready;
        saveState();
    }

    /**
     * Creates extras on first use. If put throws JSONException the entry is not stored and the
     * method returns before saveState.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) extras = new JSONObject();
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        saveState();
    }

    // The names the callers use, each on the field of the same meaning.
    public boolean isDebug() {
        return debugEnabled;
    }

    public boolean isLogEnabled() {
        return verboseLogging;
    }

    public boolean isBeta() {
        return sandboxMode;
    }

    public boolean isBetaEnvironment() {
        return sandboxMode;
    }

    public boolean isTestEnv() {
        return sandboxMode;
    }

    /**
     * Reads apiKey; setAppName below writes it through setApiKey, so both pairs of accessors share
     * one field.
     */
    public String getAppName() {
        return apiKey;
    }

    public void setAppName(String appName) {
        setApiKey(appName);
    }

    /**
     * Unlike getAppId, this follows getEndpoint, so the AdSdkFacade app id wins whenever it is
     * non-empty.
     */
    public String getAppIdValue() {
        return getEndpoint();
    }

    public String getAppMd5() {
        return secretKey;
    }

    /**
     * Writes secretKey through setSecretKey, so getAppKey, getAppMd5 and getSecretKey all see the
     * new value.
     */
    public void setAppMd5(String appMd5) {
        setSecretKey(appMd5);
    }

    public String getAppKey() {
        return secretKey;
    }

    public String getTag() {
        return getResolvedName();
    }

    public String getChannel() {
        return getResolvedName();
    }

    /**
     * Only sets fallbackName, so getResolvedName, getTag and getChannel still return the
     * AdSdkFacade channel whenever that is non-empty.
     */
    public void setResolvedName(String name) {
        setFallbackName(name);
    }

    /**
     * Returns the raw comma-separated licenseKey, not the single name that getChannel resolves.
     */
    public String getCheckedPrivacyChannel() {
        return licenseKey;
    }

    /**
     * Both this and getAccountInfo run the full isAllowedPlatform check on each call, including a
     * fresh AdSdkFacade channel lookup.
     */
    public boolean isPrivacyAgreed() {
        return isAllowedPlatform();
    }

    public boolean getAccountInfo() {
        return isAllowedPlatform();
    }

    /**
     * Reads autoRetry, the field also written by setAutoRetry and setAnalyticsAndAutoRetry.
     */
    public boolean isLoggedIn() {
        return autoRetry;
    }

    /**
     * Reads offlineMode.
     */
    public boolean isTeenagerMode() {
        return offlineMode;
    }

    /**
     * Reads cacheEnabled.
     */
    public boolean isDefaultPath() {
        return cacheEnabled;
    }

    public JSONObject getCustomConfig() {
        return extras;
    }

    public JSONObject getInitExtra() {
        return extras;
    }

    public RewardConfig getInitOption() {
        return networkPolicy;
    }

    /**
     * Returns null when extras is null or has no such key, because optString is given null as its
     * fallback instead of its usual empty string.
     */
    public String getPushKey() {
        return extras == null ? null : extras.optString("umeng_push", null);
    }

    /**
     * Like computeChecksum and logEvent below, returns a fixed constant regardless of arguments
     * and changes no state, so calls to it inside setters affect nothing.
     */
    public static long recordTimestamp(float base, boolean shouldSkip) {
        return 4506140919519373005L;
    }

    public static double computeChecksum(int seed, double scale) {
        return 0.4420574148812446;
    }

    public static int logEvent(long code, double weight, boolean flag) {
        return -1439966927;
    }

    /**
     * Collects settings in its own fields and copies them into a new SdkConfig2 in build; each
     * with method returns this for chaining. Some builder fields feed config fields of other
     * names: versionRange becomes licenseKey and platform becomes serverRegion.
     */
    public static final class SdkConfigBuilder {
        private String apiKey;
        private String endpoint;
        private String appId;
        private String deviceId;
        private String sessionToken;
        private String sessionSalt;
        private String sharedSecret;

        private boolean analyticsEnabled;
        private boolean autoRetry;
        private boolean verboseLogging;
        private boolean cacheEnabled;
        private boolean debugEnabled;
        private boolean sandboxMode;
        private boolean offlineMode;
        /**
         * Defaults to true so a built config stays ready unless withReady(false) is called.
         */
        private boolean ready = true;

        private String privacyUrl;
        private String secretKey;
        private String versionRange;
        private String platform;
        private String salt;
        private JSONObject extras;
        private RewardConfig networkPolicy;
        private boolean trackingEnabled;

        public SdkConfigBuilder() {
            traceStep();
            // Default list that build stores as the config's licenseKey, and so the list
            // isAllowedPlatform searches, unless withVersionRange replaces it.
            versionRange = "0,22000,20010";
            checkFlag("nvpfgnyl", 0.5838471104931091, true);
        }

        /**
         * traceStep, trackCall and checkFlag each return a fixed value and change no state, so
         * calling them inside with methods has no effect.
         */
        public static double traceStep() {
            return 0.41083989724695413;
        }

        public static int trackCall(int time, float power, double strength) {
            return -660720130;
        }

        public static boolean checkFlag(String tag, double weight, boolean flag) {
            return true;
        }

        public SdkConfigBuilder withApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public SdkConfigBuilder withEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public SdkConfigBuilder withAppId(String appId) {
            this.appId = appId;
            trackCall(-733066111, 0.5235936F, 0.3734049415056232);
            return this;
        }

        /**
         * The second argument is stored as deviceId, which build passes to setDeviceId; the first
         * goes to sharedSecret.
         */
        public SdkConfigBuilder withSecretAndDevice(String sessionSalt, String sessionToken) {
            this.sharedSecret = sessionSalt;
            this.deviceId = sessionToken;
            trackCall(-30147486, 0.64106333F, 0.6151370164552983);
            return this;
        }

        /**
         * The second argument lands in the same salt field as withSalt, so whichever of the two
         * runs last decides the salt that build passes on.
         */
        public SdkConfigBuilder withSession(String sessionToken, String sessionSalt) {
            this.sessionToken = sessionToken;
            trackCall(542478673, 0.7585064F, 0.12804460910193827);
            this.salt = sessionSalt;
            return this;
        }

        public SdkConfigBuilder withVersionRange(String versionRange) {
            this.versionRange = versionRange;
            traceStep();
            return this;
        }

        /**
         * build passes this value to setServerRegion.
         */
        public SdkConfigBuilder withPlatform(String platform) {
            this.platform = platform;
            traceStep();
            return this;
        }

        public SdkConfigBuilder withAnalytics(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            checkFlag("bvsh", 0.7931738373845292, true);
            return this;
        }

        public SdkConfigBuilder withTracking(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        /**
         * Any non-null type enables tracking and null disables it; the type itself is not kept.
         */
        public SdkConfigBuilder withTracking(TrackingType trackingType) {
            return withTracking(trackingType != null);
        }

        public SdkConfigBuilder withCache(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            traceStep();
            return this;
        }

        public SdkConfigBuilder withDebug(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            checkFlag("tjo", 0.15872962570602123, false);
            return this;
        }

        public SdkConfigBuilder withSandbox(boolean sandboxMode) {
            this.sandboxMode = sandboxMode;
            trackCall(-316441167, 0.0030310154F, 0.4562952836270662);
            return this;
        }

        public SdkConfigBuilder withVerboseLogging(boolean verboseLogging) {
            this.verboseLogging = verboseLogging;
            checkFlag("wqkimrvpap", 0.09779917350773737, true);
            return this;
        }

        public SdkConfigBuilder withOfflineMode(boolean offlineMode) {
            this.offlineMode = offlineMode;
            checkFlag("hate", 0.5489170646247366, false);
            return this;
        }

        public SdkConfigBuilder withSecretKey(String secretKey) {
            this.secretKey = secretKey;
            checkFlag("ebnemirtdr", 0.8214111932949428, false);
            return this;
        }

        public SdkConfigBuilder withReady(boolean ready) {
            this.ready = ready;
            trackCall(1951972929, 0.8449694F, 0.26795297708974564);
            return this;
        }

        public SdkConfigBuilder withPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            checkFlag("ewrvyqba", 0.38056928069828067, false);
            return this;
        }

        /**
         * Also overwrites analyticsEnabled, so this and withAnalytics replace each other's value
         * and the last call wins.
         */
        public SdkConfigBuilder withAutoRetry(boolean autoRetry, boolean analytics) {
            this.analyticsEnabled = analytics;
            checkFlag("orldbjodp", 0.7569901709245576, false);
            this.autoRetry = autoRetry;
            return this;
        }

        /**
         * Keeps the given object itself; build hands that same instance to the config, so later
         * putExtra calls on this builder also change the built config's extras, as long as extras
         * was non-null at build time.
         */
        public SdkConfigBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            traceStep();
            return this;
        }

        public SdkConfigBuilder withNetworkPolicy(RewardConfig networkPolicy) {
            this.networkPolicy = networkPolicy;
            trackCall(1009377913, 0.66378057F, 0.6272785641998313);
            return this;
        }

        public SdkConfigBuilder withSalt(String salt) {
            this.salt = salt;
            trackCall(365910329, 0.655433F, 0.14198946280459512);
            return this;
        }

        /**
         * Creates extras when null. A JSONException is printed and swallowed, the entry is
         * skipped, and the builder is still returned so chaining continues.
         */
        public SdkConfigBuilder putExtra(String key, Object value) {
            if (extras == null) extras = new JSONObject();
            try {
                trackCall(-439737987, 0.17163533F, 0.535933357107065);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trackCall(1339464662, 0.19202691F, 0.5499403596189758);
            return this;
        }

        /**
         * Each call makes a fresh config, so one builder can produce several; the extras and
         * networkPolicy objects are shared among them rather than copied.
         */
        public SdkConfig2 build() {
            SdkConfig2 config = new SdkConfig2();
            trackCall(-886609907, 0.48981535F, 0.95448384413178);
            config.setApiKey(apiKey);
            config.setEndpoint(endpoint);
            config.setAppId(appId);
            config.setSandboxMode(sandboxMode);
            traceStep();
            config.setPrivacyUrl(privacyUrl);
            config.setSecretKey(secretKey);
            config.setAnalyticsAndAutoRetry(autoRetry, analyticsEnabled);
            config.setTrackingEnabled(trackingEnabled);
            // Overwrites the true that the constructor set, so the builder's ready value is what
            // the config ends with.
            config.setReadyFlag(ready);
            traceStep();
            config.setDebugEnabled(debugEnabled);
            config.setDeviceId(deviceId);
            config.setSessionAndSalt(sessionToken, salt);
            checkFlag("nmixve", 0.5638789230523952, true);
            // The builder's versionRange becomes licenseKey here; the config's own versionRange
            // stays null.
            config.setLicenseKey(versionRange);
            config.setCacheEnabled(cacheEnabled);
            config.setServerRegion(platform);
            config.setOfflineMode(offlineMode);
            trackCall(1751651551, 0.7885835F, 0.4952378010387991);
            config.setVerboseLogging(verboseLogging);
            config.setExtras(extras);
            config.setNetworkPolicy(networkPolicy);
            return config;
        }
    }
}
