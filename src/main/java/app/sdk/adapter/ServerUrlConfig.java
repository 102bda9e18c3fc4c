/*
 * Supplies the base URL of each backend and opens web and account screens. Every URL getter picks
 * a test host or a production host from isTestEnv, which is read from the SdkManager config on
 * each call. openWebView prefers the activity the WebViewConfig names, falls back to the class set
 * through setTargetClass, and otherwise hands the page to AdSdkFacade. appendQuery flattens the
 * device parameters from DeviceInfoParams into a query string and attaches it to a URL.
 */
package app.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ad.SdkManager;

import app.helper.ActivityLauncher;
import app.core.WebPageLauncher;

import app.util.DeviceInfoParams;

import app.webview.WebViewConfig;

import ads.support.AdSdkFacade;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.coin.ActivityService;


/**
 * Sdk侧的后端 URL 提供实现
 */
public class ServerUrlConfig implements ActivityService {
    /**
     * Default activity for web pages; it stays null until setTargetClass is called. openWebView
     * and openNewWithdraw read it.
     */
    private Class targetClass;

    @Override
    public String getRootUrl() {
        // isBeta is evaluated on every call, so a change in the SDK's environment flag affects the
        // next URL built without restarting anything.
        return isBeta() ? "http://api.test.example/" : "https://api.example/";
    }

    @Override
    public String getMiniGameApiUrl() {
        return isBeta() ? "http://minigame.beta.example/api/" : "https://api3.example/api/";
    }

    @Override
    public String getWebserviceUrl() {
        return isBeta() ? "http://webservice.beta.example/v2/" : "https://api.example/v2/";
    }

    @Override
    public String getCommonApiUrl(){
        return isBeta() ? "https://common.beta.example/api/" : "https://common.example/api/";
    }

    @Override
    public String getApiBaseUrl() {
        return isBeta() ? "http://webapp.beta.example/api/" : "https://api4.example/api/";
    }

    @Override
    public String getHongbaoApiUrl() {
        return isBeta() ? "http://hongbao.beta.example/api/" : "https://api2.example/api/";
    }

    @Override
    public String getWeb3Url() {
        return isBeta() ? "http://web3.beta.example/" : "https://web3.example/";
    }

    @Override
    public String getWebBaseUrl() {
        return isBeta() ? "https://web.test.example/" : "https://web.example/";
    }

    @Override
    public String getWithdrawApiUrl() {
        // In production this resolves to the same host and path as getWebserviceUrl; only the beta
        // hosts differ.
        return isBeta() ? "http://withdraw.beta.example/v2/" : "https://api.example/v2/";
    }

    @Override
    public Class getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class clazz) {
        this.targetClass = clazz;

    }

    @Override
    public void openWebView(Context activityContext, WebViewConfig config) {
        // This writes the fallback class into the caller's config object, so the config keeps the
        // default target after this call.
        if (config.getTargetActivity() == null) {
            config.setTargetActivity(targetClass);
        }
        // The activity can still be null here only when the config named none and setTargetClass
        // was never called.
        if (config.getTargetActivity() != null) {
            Bundle args = new Bundle();
            args.putString("ext_webView_from_url", config.getUrl());
            // The whole page config is passed as its toString form, so the receiving activity must
            // rebuild it from that string.
            args.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(activityContext, config.getTargetActivity());
            intent.putExtras(args);
            ActivityLauncher.startActivity(activityContext, intent);
        } else {
            // On this path activityContext must really be an Activity; any other Context makes the
            // cast throw ClassCastException.
            AdSdkFacade.openPage(0, config.getUrl(), config.toString(), (Activity) activityContext);
        }

    }

    @Override
    public void showAbout(Activity activity) {
        WebPageLauncher.openAbout(activity);
    }

    @Override
    public void showCashOutList(Activity activity) {
        WebPageLauncher.openCashOutList(activity);
    }

    @Override
    public void openNewWithdraw(Activity activity) {
        String url = getWeb3Url() + "account/newwithdraw";
        WebViewConfig config = new WebViewConfig();
        // The page opens with back and refresh disabled, and with targetClass even when it is
        // still null.
        WebPageLauncher.openRequest(activity, config.setUrl(url).setHasBack(false).setHasRefresh(false).setTargetActivity(targetClass));
    }

    @Override
    public void showProtocol(Activity activity) {
        WebPageLauncher.openProtocol(activity);
    }

    @Override
    public void showPrivacyPolicy(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    @Override
    public void showPrivacyHelp(Activity activity) {
        WebPageLauncher.openPrivacyHelp(activity);
    }

    @Override
    public void showSpeedTest(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
    }

    @Override
    public void showFeedbackList(Activity activity) {
        WebPageLauncher.openFeedbackList(activity);
    }

    @Override
    public void showBindProfile(Activity activity) {
        WebPageLauncher.openBindProfile(activity);
    }

    @Override
    public String appendQuery(String baseUrl) {
        String queryParams = buildQueryString();
        return new StringBuilder(baseUrl)
                .append(baseUrl.indexOf("?") >= 0 ? "&" : "?")
                .append(queryParams).toString();
    }

    private String buildQueryString() {
        JSONObject params = null;
        try {
            // If the device parameter string fails to parse, an empty object is used, and the
            // query comes out empty.
            params = new JSONObject(DeviceInfoParams.buildParams(null));
        } catch (JSONException e) {
            e.printStackTrace();
            params = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        for (Iterator<String> iterator = params.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            Object value = params.opt(key);
            // Only "_token" is URL-encoded. Every other value is appended through its plain string
            // form. If encoding throws, the token is appended unencoded.
            if ("_token".equals(key)) {
                String tokenString = String.valueOf(value);
                try {
                    tokenString = URLEncoder.encode(tokenString, "utf-8");
                } catch (Exception e) {
                }
                builder.append("&").append(key).append("=").append(tokenString);
                continue;
            }
            builder.append("&").append(key).append("=").append(value);
        }
        String ret = builder.toString();
        // Each pair was prefixed with "&", so the first one is stripped: "&a=1&b=2" becomes
        // "a=1&b=2". An empty builder is returned as is.
        return ret.length() > 0 ? ret.substring(1) : ret;
    }

    private boolean isBeta() {
        // Read on every URL request rather than cached, so all getters follow the current SDK
        // config.
        return SdkManager.getInstance().getConfig().isTestEnv();
    }

    @Override
    public String getName() {
        return ActivityService.super.getName();
    }

    @Override
    public String getVersion() {
        // Unlike the other adapters, this one reports a null version.
        return null;
    }
}
