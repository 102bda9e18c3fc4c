/*
 * Exposes methods to JavaScript in a WebView so page script can read configuration, open native
 * screens and dialogs, show overlays and toasts, request ads, send analytics events and drive
 * pull-to-refresh. Calls that need an Activity get it from the host held in listenerRef, so how
 * long that host lives decides whether a call can act. Ad requests go from showVideoAdWithType to
 * dispatchAdAction, which moves to the UI thread and picks the rewarded path or the reward-event
 * path. Ad outcomes return to the host through onAdRewarded or onAdFailed. Methods marked
 * @JavascriptInterface run on a WebView background thread, so view work is posted to the UI
 * thread.
 */
package app.jsbridge;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import ads.report.info.AdConfigParser;
import ads.report.info.AdSlot;
import ads.report.info.ReportBuilder;
import ads.model.AdConfig2;
import app.ad.page.WebBrowserActivity;
import app.sdk.ads.module.page.dialog.InteractionAdActivity;
import app.reward.pack.PackRewardOneActivity;
import app.ads.AdProvider2;
import app.ads.ApiClient;
import app.ads.RewardEvents;
import app.ads.RewardedAd;
import app.ads4.IntResultListener;
import app.ads4.AdHost;
import app.loading.BaseOverlay;
import app.loading.LoadingOverlay;
import app.loading.TipOverlay;
import app.ads2.AdSdkManager;
import app.statusbar.StatusBarHelper;
import ads.support.AdSdkFacade;
import ads.support.SensorsAnalytics;
import app.util.AdConfigStore;
import app.util.SymmetricEncryptor;
import app.util.StringUtils2;
import app.core.ToastUtils2;
import app.webfragment.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js 交互
 */
public class WebAdJsBridge {

    /**
     * Fragment registered through setRefreshHolder. Only stopPullToRefresh reads it, to clear that
     * fragment's swipe spinner. It is held weakly so the bridge does not keep the fragment alive.
     */
    private WeakReference<WebViewFragment> refreshHolder;
    /**
     * Host that receives page config, readiness, popup requests and ad results, and that supplies
     * the Activity. It is held weakly so a bridge kept by the WebView does not pin the host in
     * memory.
     */
    private WeakReference<AdHost> listenerRef;

    /**
     * The host is wrapped at once. From then on listenerRef is never null, though the host it
     * points to can be collected.
     */
    public WebAdJsBridge(AdHost listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Returns the AdConfigStore snapshot string exactly as stored.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdConfigStore.getSnapshot();
    }

    /**
     * Forwards to AdConfigStore along with the host's current Activity.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String qfdlContent) {
        AdConfigStore.openWebModule(type, url, qfdlContent, getActivity());
    }

    /**
     * Same as the three-argument form, with null in place of the extra content.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        AdConfigStore.openWebModule(type, url, null, getActivity());
    }

    /**
     * Parses jsonData into an AdConfig2, records htmlPage as its fromUrl, and opens
     * PackRewardOneActivity with the model as an extra. Any exception, such as malformed JSON, is
     * swallowed, so the page gets no error back.
     */
    @JavascriptInterface
    public void openExpPopDialog(String htmlPage, String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            AdConfig2 tailAdModel = new AdConfig2();
            tailAdModel.jsonToObject(jsonObject);
            tailAdModel.fromUrl = htmlPage;
            Intent intent = new Intent();
            // putExtra only accepts an object through its Parcelable or Serializable overloads, so
            // AdConfig2 must be one of those to be passed this way.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tailAdModel);
            intent.setClass(getActivity(), PackRewardOneActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The argument order changes here: the Activity goes third and json2 goes last.
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String Json1, String json2) {
        AdConfigStore.openDialog(type, Json1, getActivity(), json2);
    }

    /**
     * Lets the page ask AdConfigStore whether the ad popup was confirmed.
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdConfigStore.isPopConfirmed();
    }

    /**
     * Passes the raw page-config string to the host without parsing it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String data) {
        if (listenerRef != null) {

            listenerRef.get().setPageConfig(data);
        }
    }

    /**
     * Tells the host the page is ready by calling its onReady.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (listenerRef != null) {

            listenerRef.get().onReady();
        }
    }

    /**
     * Shows the shared TipOverlay with the given text in the current Activity.
     */
    @JavascriptInterface
    public void showLoading(String text, String dim) {
        TipOverlay.getInstance().showInActivity(getActivity(), text);
    }

    @JavascriptInterface
    public void hideLoading() {

        // Hides the same shared TipOverlay instance that showLoading used.
        TipOverlay.getInstance().hideInActivity(getActivity());
    }

    @JavascriptInterface
    public void closeDialog(String message) {

        // Hands the message to AdConfigStore, which closes the dialog.
        AdConfigStore.dismissDialog(message);
    }

    /**
     * When AdConfigStore reports ads disabled, the host is told at once that the reward was
     * granted, with a null message and a null show id. The page then carries on as if an ad had
     * finished, and no ad is requested.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String jsonParams) {
        if (AdConfigStore.isDisabled()) {

            if (listenerRef != null) {
                listenerRef.get().onAdRewarded(null, null);
            }
            return;
        }
        dispatchAdAction(type, adCode, jsonParams);
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the analytics SDK's distinct id so page events and native events share one
        // identity.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }


    /**
     * Sends the event through trackInternal with its third flag set to true. Any exception is
     * ignored.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject jsonObject) {
        try {
            SensorsAnalytics.trackInternal(eventName, jsonObject, true);
        } catch (Exception ignored) {

        }
    }

    /**
     * An empty properties string is replaced by a default before parsing. The event is sent only
     * when an ad config exists and its turn is above zero; otherwise it is dropped. Catching
     * Throwable means bad JSON never reaches the script.
     */
    @JavascriptInterface
    public void track(String eventName, String properties) {
        if (TextUtils.isEmpty(properties)) {
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdConfigParser.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (config != null && config.getTurn() > 0) {
                SensorsAnalytics.track(eventName, new JSONObject(properties));
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Reads an action id, a task id and an in-page flag from data. If data is blank or not valid
     * JSON, openInPage stays true. Because the JSONObject constructor is the only call here that
     * can throw, either all three values are read or none are. Example: data "{}" parses,
     * optBoolean returns false for the missing key, and the ad is shown directly; data "" opens
     * the activity.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int adType, String data) {


        String jsonParams = data;
        String actionId = "";
        String taskId = "";
        boolean openInPage = true;
        if (!StringUtils2.isBlank(jsonParams)) {

            try {
                JSONObject jsonObject = new JSONObject(jsonParams);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                openInPage = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (openInPage) {
            // In-page mode starts InteractionAdActivity and passes type, code, action id and task
            // id as extras.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity(), InteractionAdActivity.class);
            getActivity().startActivity(intent);
        } else {

            // Direct mode builds the slot and shows the ad on the UI thread. If no provider is
            // available, the call ends quietly.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSlot request = new AdSlot.Builder()
                            .adCode(adCode)
                            .interactionType(adType)
                            .build();
                    AdProvider2 adProvider = ApiClient.getInstance().interaction(request, getActivity());
                    if (adProvider == null) {
                        return;
                    }
                    adProvider.show(null, new AdProvider2.AdLoadCallback() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        // On error, the same request is tried once more through
                        // interactionWithConfig. Errors from that retry are ignored, so a call
                        // makes at most two attempts.
                        @Override
                        public void onError(int i, String s) {
                            AdProvider2 fp = ApiClient.getInstance().interactionWithConfig(request, getActivity());
                            if (fp == null)
                                return;
                            fp.show(null, new AdProvider2.AdLoadCallback() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Reports the call first; reportEvent swallows bad rp JSON, so the install goes ahead anyway.
     * It passes -1 as the return value, which reportEvent records as empty.
     */
    @JavascriptInterface
    public void reinstallApk(String url, String fileType, String rp) {
        reportEvent(rp, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        // Captured once so the install call and its result callback both use the same target: the
        // WebBrowserActivity itself, or the Activity of the host fragment.
        boolean web = getActivity() instanceof WebBrowserActivity;
        StringUtils2.installApk(web ? getActivity() : getRefreshHolder().getActivity(), url, new IntResultListener() {
            // Calls back into the page by loading a URL built from fileType and returnCode into
            // the WebView that matches the earlier choice.
            @Override
            public void onResult(int returnCode) {

                if (web) {

                    (((WebBrowserActivity) getActivity()).getWebView()).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + returnCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    (getRefreshHolder().getTbsWebView()).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + returnCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Type 1 shows a toast. Types 2 and 3 attach a new LoadingOverlay to the content view and pass
     * the type to show. Every other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        switch (type) {
            case 1:
                // Prefixing with "" turns a null message into the text "null" instead of passing
                // null to the toast helper.
                ToastUtils2.showToast(getActivity(), "" + message);
                break;
            case 2:
            case 3:
                ViewGroup container = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) return;
                // Each call creates and attaches a fresh overlay; no earlier one is reused here.
                BaseOverlay overlay = new LoadingOverlay();
                overlay.attach(container);
                overlay.show(type);
                break;
        }
    }

    /**
     * When hasRefresh is true nothing happens. Otherwise both the WebBrowserActivity's WebView and
     * the host fragment's TbsWebView are reloaded if present, and both can run in one call.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean hasRefresh) {

        if (hasRefresh) return;
        if (getActivity() != null) {

            if (getActivity() instanceof WebBrowserActivity) {
                WebBrowserActivity activity = (WebBrowserActivity) getActivity();
                if (activity.getWebView() != null) {

                    // WebView methods must run on the UI thread, so reload is posted to the view
                    // instead of being called from the bridge thread.
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {

                            activity.getWebView().reload();
                        }
                    });
                }
            }
        }
        if (getRefreshHolder() != null && getRefreshHolder().getTbsWebView() != null) {
            getRefreshHolder().getTbsWebView().post(new Runnable() {
                @Override
                public void run() {
                    getRefreshHolder().getTbsWebView().reload();
                }
            });
        }
    }

    /**
     * Clears the refreshing spinner on the WebBrowserActivity and on the fragment registered
     * through setRefreshHolder. Unlike pullToRefreshNative, it uses that field and not the host.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {

        if (getActivity() instanceof WebBrowserActivity) {
            WebBrowserActivity activity = (WebBrowserActivity) getActivity();
            if (activity.getSwipeRefreshLayout() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        if (refreshHolder != null && refreshHolder.get() != null) {

            if (refreshHolder.get() instanceof WebViewFragment) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The weak reference is read again inside the runnable because the
                        // fragment may have been collected or replaced since the post.
                        WebViewFragment refreshHolder2 = refreshHolder.get();
                        if (refreshHolder.get().getSwipeLayout() != null) {
                            refreshHolder.get().getSwipeLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Passes the value from AdSdkFacade.getAdTurn2 through unchanged.
     */
    @JavascriptInterface
    public int getAdTurn() {
        return AdSdkFacade.getAdTurn2();
    }

    /**
     * On screens with a cutout this returns the cutout height; otherwise it returns the status bar
     * height for the current window.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (StatusBarHelper.getInstance().checkCutout(getActivity().getWindow())) {
            //刘海屏手机获取刘海的高度
            return StatusBarHelper.getInstance().getCutoutHeight(getActivity().getWindow());
        } else
            return StatusBarHelper.getInstance().getStatusBarHeight(getActivity().getWindow());
    }

    @JavascriptInterface
    public int getTurn() {

        // Passes the value from AdSdkFacade.getTurn2 through unchanged; this is a different source
        // from getAdTurn.
        return AdSdkFacade.getTurn2();
    }

    @JavascriptInterface
    public String formatParams(String jsonData) {

        // Returns jsonData encrypted by SymmetricEncryptor; the text is not reformatted.
        return SymmetricEncryptor.encrypt(jsonData);
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int source, String urlOpenGuide) {

        // Passes the source and guide URL to the host, which shows its popup.
        if (listenerRef != null) {

            listenerRef.get().showPopup(source, urlOpenGuide);
        }
    }

    /**
     * Does nothing when no Activity is available. The chosen request method runs on the UI thread,
     * and any type other than 4 or 5 is ignored.
     */
    private void dispatchAdAction(final int adType, final String adCode, final String rawParams) {

        Activity activity = getActivity();
        if (activity != null) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // type 4 loads a rewarded ad, type 5 a reward-event ad
                    if (adType == 4) {
                        requestRewardAd(adCode, rawParams);
                    } else if (adType == 5) {

                        requestInterstitialAd(adCode, rawParams);
                    }
                }
            });
        }
    }

    /**
     * Builds a slot with a 1080 by 1920 accepted size, the SDK user id, and the action and task
     * ids from rawParams. It then shows it through ApiClient.fullScreen. A null result returns
     * without telling the host.
     */
    private void requestInterstitialAd(String adCode, String rawParams) {

        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(rawParams)) {

            try {
                JSONObject jsonObject = new JSONObject(rawParams);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot request = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardEvents rewardEvents = ApiClient.getInstance().fullScreen(request, getActivity());
        if (rewardEvents == null) return;
        rewardEvents.release(new RewardEvents.RewardEventCallback() {
            // Saved in onAdShow so onAdClose can report it. It stays null if the ad closes without
            // being shown.
            public String adShowId = null;

            @Override
            public void onAdShow(String adShowId) {
                this.adShowId = adShowId;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            // Closing counts as a reward: the host gets the close message and the saved show id.
            @Override
            public void onAdClose(String message) {
                if (listenerRef != null) {

                    listenerRef.get().onAdRewarded(message, adShowId);
                }
            }

            // An error here tells the host the ad failed; this path has no retry.
            @Override
            public void onError(int i, String s) {
                if (listenerRef != null) {
                    listenerRef.get().onAdFailed();
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * First attempt for a rewarded ad. A null ad reports failure at once. An error from the SDK
     * falls through to requestVideoAd.
     */
    private void requestRewardAd(final String adCode, String rawParams) {

        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(rawParams)) {

            try {
                JSONObject jsonObject = new JSONObject(rawParams);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdSlot request = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        final RewardedAd ad = ApiClient.getInstance().rewarded(request, getActivity());
        if (ad == null) {
            if (listenerRef != null) {
                listenerRef.get().onAdFailed();
            }
            return;
        }
        ad.requestAdDefault(new RewardedAd.RewardVideoListener() {

            public String adShowId = null;

            // Left empty; only onError moves on to the retry or a failure.
            @Override
            public void onAdFail(int code, String message) {
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onError(int errorCode, String message, String adCode, String bonusData) {

                requestVideoAd(request, adCode, bonusData);
            }

            @Override
            public void onAdShow(String adShowId) {

                this.adShowId = adShowId;

            }

            // The saved show id goes with the close message, so the host can match the reward to
            // the impression.
            @Override
            public void onAdClose(String message) {
                //发放激励 成功获取激励
                if (listenerRef != null) {

                    listenerRef.get().onAdRewarded(message, adShowId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });

    }

    /**
     * Second and last attempt, through rewardedWithConfig. Errors here go to onAdFailed with no
     * further retry, so each request asks for at most two ads.
     */
    private void requestVideoAd(AdSlot request, String adCode, String bonusData) {
        RewardedAd videoAd = ApiClient.getInstance().rewardedWithConfig(request, adCode, bonusData, getActivity());
        if (videoAd == null) {
            if (listenerRef != null) {
                listenerRef.get().onAdFailed();
            }
            return;
        }
        videoAd.requestAdDefault(new RewardedAd.RewardVideoListener() {

            public String adShowId = null;

            @Override
            public void onAdFail(int code, String message) {
            }

            @Override
            public void onRewardVerify() {

            }

            // An error on this retry is the final outcome and is reported to the host as a
            // failure.
            @Override
            public void onError(int i, String s, String s1, String s2) {

                if (listenerRef != null) {

                    listenerRef.get().onAdFailed();
                }
            }

            @Override
            public void onAdShow(String adShowId) {

                this.adShowId = adShowId;

            }

            @Override
            public void onAdClose(String message) {
                //发放激励 成功获取激励
                if (listenerRef != null) {

                    listenerRef.get().onAdRewarded(message, adShowId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

        });
    }

    /**
     * Returns null when no host was set; otherwise it returns whatever the host's getActivity4
     * gives.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (listenerRef != null) {

            activity = listenerRef.get().getActivity4();
        }
        return activity;
    }

    /**
     * Replaces any earlier registration. Only stopPullToRefresh reads this field.
     */
    public void setRefreshHolder(WebViewFragment fragment) {
        this.refreshHolder = new WeakReference<>(fragment);
    }

    /**
     * Does not read refreshHolder. It returns the host itself when the host is a WebViewFragment,
     * and null otherwise.
     */
    private WebViewFragment getRefreshHolder() {
        if (listenerRef != null) {

            if (listenerRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) listenerRef.get();
            }
        }
        return null;
    }

    /**
     * Parses rp and copies three of its strings, plus the class name, the method and the value,
     * into a report. org.json's optString returns an empty string for a missing key. returnValue
     * is mapped this way: below zero becomes empty, above zero one label, zero another; for
     * example, -1 from reinstallApk gives an empty value.
     */
    public void reportEvent(String rp, String method, String value, int returnValue) {
        try {
            final JSONObject jsonObject = new JSONObject(rp);
            ReportBuilder builder = ReportBuilder.create();
            builder.actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(method)
                    .paramValue(value)
                    .returnValue(returnValue < 0 ? "" : returnValue > 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .report();
        } catch (JSONException e) {
            // Parse failures are printed and swallowed, so reporting never interrupts the caller.
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure while building or sending the report is also printed and
            // swallowed.
            e.printStackTrace();
        }
    }

}
