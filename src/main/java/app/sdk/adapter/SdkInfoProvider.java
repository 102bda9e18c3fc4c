/*
 * Implements SdkInfo with no state, delegating each query to the SdkManager, ApiClient,
 * AdSdkManager, AdSdkFacade or AdManager singletons. Nothing is cached, so each call reflects
 * their current state.
 */
package app.sdk.adapter;

import app.ad.SdkManager;

import app.ads.ApiClient;

import app.ads2.AdSdkManager;

import ads.support.AdSdkFacade;

import app.coin.KeyUtil;
import app.coin.SdkInfo;

import app.util.AdManager;

public class SdkInfoProvider implements SdkInfo {
    @Override
    public String getName() {
        // The name comes from KeyUtil.getClassName applied to this instance.
        return KeyUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported; callers receive null.
        return null;
    }

    @Override
    public String getSdkVersion() {
        return AdSdkFacade.getSdkVersion();
    }

    @Override
    public String getAccountId() {
        // The account id is the tag of the SdkManager config.
        return SdkManager.getInstance().getConfig().getTag();
    }

    @Override
    public boolean isTrackingEnabled() {
        return ApiClient.getInstance().isTrackingEnabled();
    }

    @Override
    public String getConfig(String s) {
        return AdSdkFacade.buildRequestJson(s);
    }

    @Override
    public boolean isTestMode() {
        return AdSdkFacade.isTestMode();
    }

    @Override
    public String getEncryptedValue(String key) {
        return AdManager.getPlatformId(key);
    }

    @Override
    public boolean isLoggedIn() {
        // Login state is taken directly from the config's getAccountInfo flag.
        return SdkManager.getInstance().getConfig().getAccountInfo();
    }

    @Override
    public long getRegisterTime() {
        // Returns 0 while no ad config is loaded.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getMemberId() {
        return AdSdkFacade.getMemberId();
    }

    @Override
    public String getToken() {
        // Returns the same token the dispatcher returns for the JS getToken call.
        return AdSdkFacade.getToken();
    }

    @Override
    public int getVideoCount(int type) {
        return AdSdkFacade.getVideoCount(type);
    }

    @Override
    public int getAdCount() {
        return AdSdkFacade.getAdCount();
    }

    @Override
    public String getNickname() {
        return AdSdkFacade.getNickname();
    }

    @Override
    public String signParams(String params) {
        // Uses the same AdSdkFacade.sign as the dispatcher's JS "sign" call.
        return AdSdkFacade.sign(params);
    }
}
