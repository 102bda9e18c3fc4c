/*
 * Holds splash-screen settings: prompt texts, timeouts, a retry count, a custom splash activity,
 * an intercept callback, and flags for caching, timeout handling and mandatory protocol agreement.
 * PrivacyActivity reads isMustAgreeProtocol through SplashManager to decide what its reject button
 * does. Both constructors set maxTimeout to 30000, while loadSplashTimeout and autoRetryTimes stay
 * 0 unless set.
 */
package app.splash;

import android.app.Activity;

import callback.SplashIntercept;

public class SplashConfig {
    private String loadSplashTips,reloadSplashTips,loadSplashErrorTips;
    /**
     * loadSplashTimeout defaults to 0; maxTimeout is set to 30000 by both constructors.
     */
    private long loadSplashTimeout,maxTimeout;
    private int autoRetryTimes;
    private String phonePermissionTips,storagePermissionTips;

    private Class<? extends Activity> splashActivity;
    private SplashIntercept intercept;
    /**
     * Both default to true from these initializers, so a config whose setters are never called
     * requires agreement and enables caching.
     */
    private boolean shouldCache = true,mustAgreeProtocol=true;
    private boolean supportTimeoutStarted = true;

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * Falls back to SplashActivity when no activity was set, so callers never receive null.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    /**
     * Read by PrivacyActivity.checkAgreementAndProceed: true makes rejecting open the disagree
     * panel, false makes rejecting finish as accepted.
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Sets the three tip strings on top of the shared defaults; the permission tips and intercept
     * stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.shouldCache = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Same defaults as the other constructor, with every tip string left null.
     */
    public SplashConfig() {
        this.shouldCache = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
    }
}
