/*
 * Implements the config service by delegating to three remote helpers. fetchParams goes through a
 * lazily created AdStatsDbHelper and hands back only the "parameters" string. loadConfig goes
 * through the ScreenUtil singleton, and fetchConfig goes through the AlipayAuthManager singleton.
 * refresh calls all three in turn, but only the fetchConfig result is kept: its "userLabelAnchor"
 * is stored in this object's one mutable string. Every callback may be null, and the result is
 * then dropped.
 */
package app.sdk.adapter;

import org.json.JSONObject;

import remote.AdStatsDbHelper;
import remote.AlipayAuthManager;
import remote.ScreenUtil;

import app.coin.ConfigService;

/**
 * Sdk侧远程配置 Provider
 */
public class AppConfigProvider implements ConfigService {
    /**
     * Created on the first call to getConfigFetcher, so every later fetchParams reuses the same
     * instance.
     */
    private AdStatsDbHelper configFetcher;
    /**
     * Set from each fetchConfig response that refresh receives. It is null when the response is
     * null, and an empty string when the key is absent, because optString defaults to "".
     */
    private String userLabelAnchor;

    @Override
    public void refresh() {
        // The null listener means this parameters fetch runs only for its side effects, and its
        // result is discarded.
        fetchParams(0, null);
        loadConfig(null);
        fetchConfig(new ResponseCallback() {
            @Override
            public void onResponse(JSONObject object) {
                parseUserLabelAnchor(object);
            }
        });
    }

    @Override
    public void loadConfig(final ResponseCallback callback) {
        ScreenUtil.getInstance().load(new ScreenUtil.onConfigLoadListener() {

            @Override
            public void onLoadSucess(JSONObject js) {
                if (callback != null) {
                    callback.onResponse(js);
                }

            }
        });
    }

    @Override
    public void fetchConfig(final ResponseCallback callback) {
        AlipayAuthManager.getInstance().requestConfig(new AlipayAuthManager.onRemoteConfigListener() {


            @Override
            public void onResponse(JSONObject js) {
                if (callback != null) {
                    callback.onResponse(js);
                }
            }
        });
    }

    @Override
    public void fetchParams(int initParams, final IConfigResponseListener callback) {
        getConfigFetcher().fetch(initParams, new AdStatsDbHelper.onConfigFetchListener() {

            @Override
            public void onLoadSuccess(JSONObject response) {
                if (callback != null) {
                    // A null response becomes an empty string, and a missing "parameters" key also
                    // gives "" through optString, so the listener never receives null.
                    callback.onResponse(response == null ? "" : response.optString("parameters"));
                }
            }
        });
    }

    private void parseUserLabelAnchor(JSONObject response) {
        userLabelAnchor = response != null ? response.optString("userLabelAnchor") : null;
    }

    /**
     * 获取配置拉取器（懒加载）
     */
    private AdStatsDbHelper getConfigFetcher() {
        // Created on the first call rather than in a constructor, so the helper is only built once
        // params are actually fetched.
        if (configFetcher == null) {
            configFetcher = new AdStatsDbHelper();
        }
        return configFetcher;
    }

    @Override
    public String getName() {
        return ConfigService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
