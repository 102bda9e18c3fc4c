/*
 * Requests ads through loaders from ApiClient and turns each loader's events into the caller's
 * callback interfaces. A typical load method builds an AdSlot from an ad code, a size and the user
 * id, then picks a plain or a config-based loader depending on the backup and error channels in
 * the AdConfig. It reports failure at once when no loader is returned. Some paths retry by writing
 * backup info into the same AdConfig and calling themselves again with the same callback. Ads tied
 * to an activity register a lifecycle observer that tears down or preloads on ON_DESTROY, and the
 * three static maps link pop-up dialogs and result callbacks to keys and activity class names
 * across calls.
 */
package app.base.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.report.info.AdSlot;

import app.reward2.AdAdapterBase;
import app.reward2.AdListenerAdapter;
import app.reward2.AdStyleConfig;
import app.reward2.FullScreenAdListener;
import app.reward2.NativeAdBinder;
import app.reward2.NetworkDispatcher;
import app.reward2.ResourceDownloadTask;
import app.reward2.ResultCallback;
import app.reward2.RewardCallback;
import app.reward2.RewardDialogConfig;
import app.reward2.ScreenUtil;

import app.ads.AdProvider2;
import app.ads.BannerAdCallbacks;
import app.ads.InterstitialProvider;
import app.ads.RewardedAd;
import app.ads.SplashAdContract;
import app.ads.ApiClient;
import app.ads.AdUtils;
import app.ads.VideoAdProvider;
import app.ads.DialogProvider;
import app.ads.RewardEvents;

import ads.support.AdSdkFacade;

import app.usercenter.UserCenterManager;

import app.core.ScreenUtils;
import app.core.ScreenStatus;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdManager {


    /**
     * Tag for every log call in this class, exposed through getLogTag so the anonymous listeners
     * can use it.
     */
    private static final String logTag = "guobsnn4";

    /**
     * Dialog providers keyed both by the caller's key and by activity class name plus key; the
     * entries under a class-name prefix are shown and removed when that activity is destroyed.
     */
    private static Map<String, DialogProvider> dialogs = new HashMap<>();
    /**
     * Pending result callbacks keyed by dialog key plus the hash of the dialog data; an entry is
     * invoked on close or on button result and then removed, so it fires at most once.
     */
    private static Map<String, ResultCallback> adCallbacks = new HashMap<>();


    /**
     * Activity class names that already have a destroy observer from showPopWindowWithKey, so
     * later pop-ups from the same class do not add another; the values are empty strings and are
     * never read.
     */
    private static Map<String, String> activityKeys = new HashMap<>();

    /**
     * Returns the live static map itself as a raw Map, so removals made through it by the
     * lifecycle observers change the shared state.
     */
    public static Map getDialogCallbacks() {
        return dialogs;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static Map getAdCallbacks() {
        return adCallbacks;
    }

    public static Map getActivityKeys() {
        return activityKeys;
    }

    /**
     * Shows a full-screen video at 1080x1920 with the config's orientation, reporting
     * onResponse(false, null) on missing input, missing loader or a non-retried error,
     * onResponse(true, msg) on completion and onVideoSkip on skip.
     */
    public static void loadFullScreenVideo(Activity activity, AdConfig adConfig, RewardCallback callback) {
        if (activity == null || adConfig == null) {
            Log.e(logTag, "activity is null");
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adConfig.getAdCode();
        Log.d(logTag, "loadFullScreenVideo:" + adCode);
        AdSlot adRequest = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(AdSdkFacade.getUserId())
                .orientation(adConfig.isVertical() ? AdSlot.VIDEO_ORIENTATION_VERTICAL : AdSlot.VIDEO_ORIENTATION_HORIZONTAL).build();
        RewardEvents fullScreenAdLoader = null;

        // The config-based loader is used only when both the backup channel and the error channel
        // are non-empty; otherwise the plain loader is used.
        if (!TextUtils.isEmpty(adConfig.getBackupChannel()) && !TextUtils.isEmpty(adConfig.getErrChannel())) {
            fullScreenAdLoader = ApiClient.getInstance().fullScreenWithConfig(adRequest, activity);
        } else {
            fullScreenAdLoader = ApiClient.getInstance().fullScreen(adRequest, activity);
        }
        if (fullScreenAdLoader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The listener outlives this call and captures activity, adConfig and callback, so the
        // results arrive asynchronously through it.
        fullScreenAdLoader.release(new FullScreenAdListener() {

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (null != callback) {
                    // Only the two callback subtypes that define onVideoShow hear about the show;
                    // any other RewardCallback gets no show event.
                    if(callback instanceof AdAdapterBase){
                        ((AdAdapterBase) callback).onVideoShow();
                    } else if (callback instanceof ResourceDownloadTask) {
                        ((ResourceDownloadTask) callback).onVideoShow(msg);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With auto-backup on, placeholder backup info is written into the same config and
                // the whole request repeats with the same callback; the failure reaches the
                // callback only when auto-backup is off.
                if(adConfig.isAutoBackup()){
                    adConfig.setBackupAdInfo("backup", "backup");
                    loadFullScreenVideo(activity, adConfig, callback);
                }else if (null != callback) {
                    callback.onResponse(false, null);
                }

            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }


            @Override
            public void onVideoComplete(final String msg) {
                super.onVideoComplete(msg);
                if (null != callback) {
                    callback.onResponse(true, msg);
                }
            }

        });
    }


    /**
     * Rewarded-video counterpart of loadFullScreenVideo with the same callback contract; here the
     * config parameter is named adManager.
     */
    public static void loadRewardedVideo(Activity activity, AdConfig adManager, RewardCallback callback) {
        if (activity == null || adManager == null) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adManager.getAdCode();
        Log.d(logTag, "loadRewardedVideo:" + adCode);

        AdSlot adRequest = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(AdSdkFacade.getUserId()).orientation(adManager.isVertical() ? AdSlot.VIDEO_ORIENTATION_VERTICAL : AdSlot.VIDEO_ORIENTATION_HORIZONTAL).build();
        RewardedAd rewardedAdLoader = null;
        // If either channel is empty the plain loader is used; with both present they are handed
        // to rewardedWithConfig, error channel first and backup channel second.
        if (TextUtils.isEmpty(adManager.getBackupChannel()) || TextUtils.isEmpty(adManager.getErrChannel())) {
            rewardedAdLoader = ApiClient.getInstance().rewarded(adRequest, activity);
        } else {
            rewardedAdLoader = ApiClient.getInstance().rewardedWithConfig(adRequest, adManager.getErrChannel(), adManager.getBackupChannel(), activity);
        }
        if (rewardedAdLoader == null) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The config's auto-cache flag is passed with the listener as the second argument of
        // requestAd.
        rewardedAdLoader.requestAd(new AdListenerAdapter() {

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (null != callback) {
                    if(callback instanceof AdAdapterBase){
                        ((AdAdapterBase) callback).onVideoShow();
                    } else if (callback instanceof ResourceDownloadTask) {
                        ((ResourceDownloadTask) callback).onVideoShow(msg);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Plain errors are reported straight away here; on this path only onVideoError can
                // lead to a retry.
                super.onError(code, msg);
                if (null != callback) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoError(int code, String msg, String pCodeBak, String sCodeBak) {
                super.onVideoError(code, msg, pCodeBak, sCodeBak);
                // A retry needs auto-backup plus both backup codes from the loader; the codes go
                // into the config through setBackupAdInfo before the request repeats with the same
                // callback.
                if (adManager.isAutoBackup() && !TextUtils.isEmpty(pCodeBak) && !TextUtils.isEmpty(sCodeBak)) {
                    adManager.setBackupAdInfo(pCodeBak, sCodeBak);
                    loadRewardedVideo(activity, adManager, callback);
                } else {

                    if (null != callback) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onVideoComplete(final String msg) {
                super.onVideoComplete(msg);
                if (null != callback) {
                    callback.onResponse(true, msg);
                }
            }
        }, adManager.isAutoCache());

    }

    /**
     * Shows a full-screen interaction ad in the config's container; success is reported as
     * onResponse(true) when the ad is dismissed, while the show is forwarded separately through
     * onAdShow and clicks are ignored.
     */
    public static void loadFullInteraction(Activity activity, AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (activity == null || adConfig == null) {
            if (null != callback) {
                callback.onResponse(false);
            }
            return;
        }
        final String adCode = adConfig.getAdCode();
        Log.d(logTag, "loadFullInteraction:" + adCode);
        // No orientation is set and no channel check is made here, so this path always uses the
        // fullInteraction loader.
        AdSlot adRequest = new AdSlot.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserId())
                .build();
        VideoAdProvider fullInteractionAdLoader = ApiClient.getInstance().fullInteraction(adRequest, activity);
        if (null == fullInteractionAdLoader) {
            if (null != callback) {
                callback.onResponse(false);
            }
            return;
        }
        fullInteractionAdLoader.show(adConfig.getContainer(), new VideoAdProvider.VideoAdCallback() {

            @Override
            public void onAdShow() {
                Log.d(getLogTag(), "loadFullInteraction onAdShow:" + adCode);
                if (null != callback) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                Log.d(getLogTag(), "loadInteractionFullAd onDismiss");
                if (null != callback) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onFailure(int code, String msg, String primaryCode, String secondaryCode) {
                Log.d(getLogTag(), String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg));
                if (null != callback) {
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdClicked() {
            }
        });
    }


    /**
     * Wraps a bare ad code in a new AdConfig built for this activity and runs the rewarded flow
     * with it.
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, RewardCallback callback) {
        loadRewardedVideo(activity, new AdConfig(activity, adCode), callback);
    }

    public static void loadFullScreenVideoByCode(Activity activity, String adCode, RewardCallback callback) {
        loadFullScreenVideo(activity, new AdConfig(activity, adCode), callback);
    }


    /**
     * fullflag true selects the full-screen video, false the rewarded video, both by ad code.
     */
    public static void loadVideoByFlag(Activity activity, boolean fullflag, String adCode, RewardCallback callback) {
        if (fullflag) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * Fire-and-forget variant whose listener only logs each event.
     */
    public static void loadInteractionAdWithLog(final Activity activity, final int type, String adCode, boolean sdkAd) {
        loadInteractionAdByCode(activity, type, adCode, sdkAd, new AdProvider2.AdLoadCallback() {
            @Override
            public void onAdShow() {
                Log.d(getLogTag(), "onShow:");
            }


            @Override
            public void onError(int code, String msg) {
                Log.d(getLogTag(), "onError: code=" + code + " msg:" + msg);
            }

            @Override
            public void onAdClicked() {
                Log.d(getLogTag(), "onAdClicked:");
            }

            @Override
            public void onDismiss() {
                Log.d(getLogTag(), "onDismiss:");
            }

        });
    }

    /**
     * With sdkAd true the request goes to AdSdkFacade.showInteraction and AdLoadCallback is not
     * used, so the caller hears nothing back on that branch.
     */
    public static void loadInteractionAdByCode(Activity activity, int type, String adCode, boolean sdkAd, AdProvider2.AdLoadCallback AdLoadCallback) {
        Log.d(logTag, "loadInteractionAd:" + adCode);
        if (sdkAd) {
            AdSdkFacade.showInteraction(activity, type, adCode);
        } else {

            loadInteractionAd(activity, type, new AdConfig(activity, adCode), AdLoadCallback);
        }
    }

    /**
     * adManager must be non-null, since getAdCode is called before any check; the slot carries
     * only the code and the interaction type.
     */
    public static void loadInteractionAd(Activity activity, int type, AdConfig adManager, AdProvider2.AdLoadCallback AdLoadCallback) {
        String adCode = adManager.getAdCode();
        AdSlot adRequest = new AdSlot.Builder().adCode(adCode).interactionType(type).build();
        AdProvider2 adLoader = null;
        if (TextUtils.isEmpty(adManager.getBackupChannel()) || TextUtils.isEmpty(adManager.getErrChannel())) {
            adLoader = ApiClient.getInstance().interaction(adRequest, activity);
        } else {
            adLoader = ApiClient.getInstance().interactionWithConfig(adRequest, activity);
        }
        if (adLoader == null) {
            if (null != AdLoadCallback) {
                // 404 is the code this class reports when ApiClient returns no loader.
                AdLoadCallback.onError(404, "no adloader");
            }
            return;
        }
        // A null container is passed to show, so the interaction ad is shown without a
        // caller-supplied view.
        adLoader.show(null,new AdProvider2.AdLoadCallback() {
            @Override
            public void onAdShow() {
                if (null != AdLoadCallback) {
                    AdLoadCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // When the config has no backup channel, backup info is set and the request
                // repeats with the same callback; the error reaches the caller only when a backup
                // channel is already present.
                if (TextUtils.isEmpty(adManager.getBackupChannel())) {
                    adManager.setBackupAdInfo("error_channel", "back_channel");
                    loadInteractionAd(activity, type, adManager, AdLoadCallback);
                } else {
                    if (null != AdLoadCallback) {
                        AdLoadCallback.onError(code, msg);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (null != AdLoadCallback) {
                    AdLoadCallback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (null != AdLoadCallback) {
                    AdLoadCallback.onDismiss();
                }
            }
        });
    }

    /**
     * Requests a banner as wide as the screen with height 0 and shows it in the container through
     * the caller's listener.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, BannerAdCallbacks.AdCallback listener) {
        AdSlot adRequest = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0).userId(AdSdkFacade.getUserId())
                .build();
        final BannerAdCallbacks bannerAdLoader = ApiClient.getInstance().banner(adRequest, activity);
        if (bannerAdLoader == null) {
            if (null != listener) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerAdLoader.show(container, listener);
        // Only a ComponentActivity offers a lifecycle here; for other activities the banner is not
        // destroyed automatically.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so the
                        // teardown runs once.
                        source.getLifecycle().removeObserver(this);
                        bannerAdLoader.destroy();
                    }
                }

            });
        }
    }

    /**
     * Builds a config around the container and uses the config returned by setAdCode for the feed
     * request.
     */
    public static void loadFeedAdInContainer(Activity activity, ViewGroup container, String adCode, ScreenUtil ss) {
        AdConfig feedAdConfig = new AdConfig(activity, container);
        loadFeedAd(activity, feedAdConfig.setAdCode(adCode), ss);
    }


    public static void loadFeedAd(final Activity activity, final AdConfig feedAdConfig, final ScreenUtil ss) {
        // Returns without any callback when the activity is null or finishing or when there is no
        // config or container.
        if (activity == null || activity.isFinishing() || (feedAdConfig == null ? null : feedAdConfig.getContainer()) == null) {
            return;
        }
        final AdConfig feedAdData = feedAdConfig;
        String adCode = feedAdData.getAdCode();
        final ViewGroup container = feedAdData.getContainer();
        Log.d(logTag, "loadFeed:" + adCode);
        // An empty code falls back to the activity's simple class name, so a feed from
        // MainActivity is requested under the code MainActivity; the log line above still prints
        // the empty code.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        // Width is screen width minus dpToPx(76), height 0; for a 1080-pixel screen where dpToPx
        // returns 228, the slot asks for 852 by 0.
        AdSlot adRequest = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76), 0).userId(AdSdkFacade.getUserId())
                .build();
        final InterstitialProvider feedAdLoader;
        if (TextUtils.isEmpty(feedAdData.getBackupChannel()) || TextUtils.isEmpty(feedAdData.getErrChannel())) {
            feedAdLoader = ApiClient.getInstance().feedAd(adRequest, activity);
        } else {
            feedAdLoader = ApiClient.getInstance().feedWithConfig(adRequest, activity);
        }

        // The listener is built before the null check so a missing loader goes through the same
        // onError, which can start the auto-backup retry.
        NetworkDispatcher listener = new NetworkDispatcher(ss) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the config asks for it, a click clears the whole container, not just the ad
                // view.
                if (feedAdData.isRemoveIfClick()) {
                    container.removeAllViews();
                }


            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (feedAdData.isAutoBackup()) {
                    feedAdData.setBackupAdInfo("backup", "backup");
                    loadFeedAd(activity, feedAdData, ss);
                }
            }
        };
        // 调用loader的show方法展示广告
        if (null == feedAdLoader) {
            // The 404 error passes through NetworkDispatcher.onError first and then the
            // auto-backup branch below.
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The auto-cache flag is passed with the listener; resetView runs on the container right
        // after the present call.
        feedAdLoader.presentWithRetry(container, listener, feedAdData.isAutoCache());
        ScreenStatus.resetView(container);
        // On destroy this observer calls preload on the feed loader rather than destroy, then
        // unregisters itself.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        feedAdLoader.preload();
                    }
                }

            });
        }

    }

    /**
     * A videoMode of 5 selects the full-screen video; every other value selects the rewarded
     * video.
     */
    public static void loadVideoByType(final Activity activity, int videoMode, String adCode, final RewardCallback callback) {
        if (videoMode == 5) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * Same choice keyed on the config's ad type; adConfig must be non-null because getAdType is
     * called first.
     */
    public static void loadAdByType(Activity activity, AdConfig adConfig, final RewardCallback callback) {
        if (adConfig.getAdType() == 5) {
            loadFullScreenVideo(activity, adConfig, callback);
        } else {
            loadRewardedVideo(activity, adConfig, callback);
        }
    }

    /**
     * Builds a JSON payload and shows a dialog through AdUtils; the callback gets onResponse(true,
     * null) when the dialog closes and onResponse(false, null) on a dialog error.
     */
    private static void loadVideoWithDialog(final Activity activity, int template, int videoMode, String adCode, String preDesc, int number, String unit, String t1, String t2, final RewardCallback callback) {
        Log.d(logTag, "loadVideoWithDialog:" + adCode);
        if (activity == null) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        JsonObject adInfo = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // The payload's adConfig object holds a fixed time of 3, the video mode as adType and the
        // ad code.
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", videoMode);
        adConfig.addProperty("adCode", adCode);
        adInfo.add("adConfig", adConfig);
        // Template 1 adds a textInfo object and template 2 adds top-level text1 and text2; any
        // other template adds neither.
        if (template == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            adInfo.add("textInfo", textInfo);
        }
        if (template == 2) {
            adInfo.addProperty("text1", t1);
            adInfo.addProperty("text2", t2);
        }
        JsonObject accountInfo = new JsonObject();
        int coins = UserCenterManager.getInstance().getCoin();
        // The English locale keeps a dot as the decimal mark and the balance is divided by 10000
        // with one decimal, so 12345 coins give 12345≈1.2元.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coins, coins / 10000.0F));
        adInfo.add("accountInfo", accountInfo);

        final AdUtils utils = AdSdkFacade.getAdUtils();
        // Both listener branches dismiss the dialog before notifying the callback.
        utils.showDialog(activity, template, adInfo.toString(), new AdUtils.DialogListener() {
            @Override
            public void onDialogClose() {
                Log.d(getLogTag(), "onDialogClose:");
                utils.dismiss();
                if (null != callback) {
                    callback.onResponse(true, null);
                }

            }

            @Override
            public void onDialogError(String msg) {
                Log.d(getLogTag(), "onDialogError:[msg=" + msg + "]");
                utils.dismiss();
                if (null != callback) {
                    callback.onResponse(false, null);
                }
            }
        });


    }


    /**
     * Template-2 wrapper that fills only the two text fields.
     */
    public static void loadVideoWithTexts(final Activity activity, int videoMode, String adCode, String t1, String t2, final RewardCallback callback) {
        loadVideoWithDialog(activity, 2, videoMode, adCode, null, 0, null, t1, t2, callback);
    }

    /**
     * Template-1 wrapper that fills the description, number and unit fields.
     */
    public static void loadVideoWithPreDesc(final Activity activity, int videoMode, String adCode, String preDesc, int number, String unit, final RewardCallback callback) {
        loadVideoWithDialog(activity, 1, videoMode, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * Uses the dialog config's style as the dialog type and its toString output as the data;
     * dialogConfig must be non-null.
     */
    public static void showPopWindow(Activity activity, String key, RewardDialogConfig dialogConfig, ResultCallback callback) {

        showPopWindowWithKey(activity, key, dialogConfig.getStyle(), dialogConfig.toString(), callback);
    }

    public static void showPopWindowWithKey(Activity activity, String key, int type, String data, ResultCallback callback) {
        DialogProvider dl = null;
        // An empty key or a key with no registered provider falls back to the default dialog from
        // AdSdkFacade.
        if (TextUtils.isEmpty(key) || !dialogs.containsKey(key)) {
            dl = AdSdkFacade.getDefaultDialog();
        } else {
            dl = dialogs.get(key);
        }
        // Keyed calls also store the provider under class name plus key, keeping the first
        // provider if that key already exists.
        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            String dialogKey = className + key;
            if (!dialogs.containsKey(dialogKey)) {
                dialogs.put(dialogKey, dl);
            }
            // One observer per activity class name; on destroy it clears the class name and shows
            // and drops every dialog whose key begins with that class name.
            if (!activityKeys.containsKey(className) && activity instanceof ComponentActivity) {

                activityKeys.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            getActivityKeys().remove(className);
                            // The explicit iterator lets entries be removed during the loop
                            // without a ConcurrentModificationException.
                            Iterator<Map.Entry<String, DialogProvider>> iterator = getDialogCallbacks().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogProvider> next = iterator.next();
                                String keyClassName = next.getKey();
                                if (keyClassName.startsWith(className)) {
                                    DialogProvider dialog = next.getValue();
                                    dialog.show();
                                    iterator.remove();
                                }
                            }
                            Log.d(logTag, "loadPopWindow ON_DESTROY:" + getDialogCallbacks().size());
                        }
                    }


                });
            }
        }
        final DialogProvider dialog = dl;
        // String concatenation turns a null key into the text null, so a null key with a data hash
        // of 42 gives the key null42; data must be non-null for hashCode.
        final String resultKey = key + data.hashCode();
        // The first callback for a key and data pair wins; a later identical request leaves the
        // stored one in place and its own callback is never called.
        if (callback != null && !adCallbacks.containsKey(resultKey)) {
            adCallbacks.put(resultKey, callback);
        }
        dl.open(activity, type, data, new DialogProvider.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Closing delivers an empty string to the stored callback and removes it.
                if (getAdCallbacks().containsKey(resultKey)) {
                    ((ResultCallback) getAdCallbacks().get(resultKey)).onResult("");
                    getAdCallbacks().remove(resultKey);
                }
                // For keyless pop-ups the provider's show is called after the close.
                if (TextUtils.isEmpty(key) && null != dialog) {
                    dialog.show();
                }
                Log.d(getLogTag(), "============onDialogClose: key:" + resultKey);
            }

            @Override
            public void onResult(String extra, String token) {
                // The extra value is recorded as a button click before the token, or an empty
                // string for an empty token, goes to the stored callback.
                AdSdkFacade.recordButtonClick(extra);
                if (getAdCallbacks().containsKey(resultKey)) {
                    ((ResultCallback) getAdCallbacks().get(resultKey)).onResult(TextUtils.isEmpty(token) ? "" : token);
                    getAdCallbacks().remove(resultKey);
                }
                Log.d(getLogTag(), "============onDialogButtonClick:" + token + " key:" + resultKey);
            }
        });

    }

    /**
     * Shows the config with no key and no result callback, so the default dialog is used and
     * nothing is stored in adCallbacks.
     */
    public static void showPopWindowDefault(Activity activity, RewardDialogConfig dialogConfig) {
        showPopWindow(activity, null, dialogConfig, null);
    }

    /**
     * Shows a 1080x1920 splash in the container without a user id; both close and timeout are
     * reported as onClose, and the show event is ignored.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {

        SplashAdContract goAdLoader = null;
        AdSlot adRequest = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        goAdLoader = ApiClient.getInstance().splash(adRequest, activity);

        // callback is checked for null only on this branch; the listener below calls it directly.
        if (goAdLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Effectively final copy so the lifecycle observer can reach the loader.
        SplashAdContract finalGoAdLoader = goAdLoader;
        goAdLoader.show(container, new SplashAdContract.SplashAdCallback() {
            @Override
            public void onAdShow(String adId, String ecpm) {

            }

            @Override
            public void onAdClosed() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onError(int i, String s, String s1) {
                callback.onError();
            }
        });
        // Destroys the splash loader when the activity is destroyed, after the observer removes
        // itself.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);

                        finalGoAdLoader.destroy();
                        Log.d(getLogTag(), "Lifecycle destroy-->");
                    }
                }

            });
        }
    }

    /**
     * Builds and attaches a content view for the given place and template, reporting data errors
     * as onAdError with code 0 and ad impressions as onAdShow.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adPlaceId, int template, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID without dashes is 32 hex characters, and the first 16 become the custom
        // user id, so every call uses a new id.
        String customUserId = UUID.randomUUID().toString().replace("-", "");
        CPUWebAdRequestParam adRequestParam = new CPUWebAdRequestParam.Builder().
                setLpFontSize(CpuLpFontSize.REGULAR).
                // 自定义用户标识setCustomUserId: 自定义用户标识 (长度16位以内)
                setCustomUserId(customUserId.substring(0, 16)).
                build();

        final CpuAdView cpuAdView = new CpuAdView(activity, adPlaceId, template, adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String errorMsg) {
                if (callback != null) {
                    callback.onAdError(0, errorMsg);
                }
                Log.d(getLogTag(), "loadDataError: " + errorMsg);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
                Log.d(getLogTag(), "onAdImpression: " + "impressionAdNums " + impressionAdNums);

            }

            @Override
            public void onContentClick() {

            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                Log.d(getLogTag(), "onContentImpression: " + "impressionContentNums = " + impressionContentNums);

            }

            // Logs only entries of the expected type, strings for type, contentId and act and
            // Integer for the rest; missing or differently typed entries are skipped, so the text
            // can start with a comma.
            @Override
            public void onLpContentStatus(Map<String, Object> status) {
                if (null != status) {
                    Object lpType = status.get("type");
                    Object contentId = status.get("contentId");
                    Object act = status.get("act");
                    Object videoDuration = status.get("vduration");
                    Object videoProgress = status.get("vprogress");
                    Object webContentHeight = status.get("webContentH");
                    Object webScroolY = status.get("webScroolY");
                    StringBuilder builder = new StringBuilder();
                    if (lpType instanceof String) {
                        builder.append("type = ").append(lpType);
                    }
                    if (contentId instanceof String) {
                        builder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        builder.append(",act =  ").append(act);
                    }
                    if (videoDuration instanceof Integer) {
                        builder.append(",vduration =  ").append(videoDuration);
                    }
                    if (videoProgress instanceof Integer) {
                        builder.append(",vprogress = ").append(videoProgress);
                    }
                    if (webContentHeight instanceof Integer) {
                        builder.append(", webContentH = ").append(webContentHeight);
                    }
                    if (webScroolY instanceof Integer) {
                        builder.append(",webScroolY = ").append(webScroolY);
                    }
                    Log.d(getLogTag(), "onLpCustomEventCallBack: " + builder.toString());

                }
            }

            @Override
            public void onExitLp() {
            }
        });
         // Data is requested before the view is attached; the container is then cleared so it
         // holds only this view.
         cpuAdView.requestData(); // 数据请求

        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Calls loadCpuAd with a fixed template of 1022.
     */
    public static void loadCpuAdWithDefault(Activity activity, ViewGroup container, String adPlaceId, final QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, adPlaceId, 1022, callback);
    }


    /**
     * Native feed of a given size whose views are removed on click.
     */
    public static void loadNativeFeedWithSize(Activity activity, int adStyle, ViewGroup container, int width_dp, int height_dp, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, adStyle, container, true, width_dp, height_dp, adCode, callback);
    }

    /**
     * A height of 0 lets loadFeedInternal derive the height as half the width.
     */
    public static void loadFeedAdWithIndex(Activity activity, int adStyle, ViewGroup container, int width_dp, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedWithSize(activity, adStyle, container, width_dp, 0, adCode, callback);
    }

    /**
     * Both sizes 0, so the width falls back to the screen-based value and the height to half of
     * it.
     */
    public static void loadFeedAdSimple(Activity activity, int adStyle, ViewGroup container, boolean closeView, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, adStyle, container, closeView, 0, 0, adCode, callback);
    }

    /**
     * Width 0 makes loadFeedInternal use the screen-based width.
     */
    public static void loadFeedAdWithOffset(Activity activity, int adStyle, ViewGroup container, boolean closeView, int leftmargin_dp, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, adStyle, container, closeView, 0, leftmargin_dp, adCode, callback);
    }

    /**
     * All defaults: screen-based width, half-width height and removal on click.
     */
    public static void loadNativeFeed(Activity activity, int adStyle, ViewGroup container, String adCode, final QfqAdLoader.QfqFeedCallback callback) {

        loadNativeFeedWithSize(activity, adStyle, container, 0, 0, adCode, callback);
    }

    /**
     * A non-positive width becomes screen width minus dpToPx(76), otherwise width_dp is used as
     * the pixel width; a non-positive height becomes half the width, so a width of 852 gives a
     * height of 426.
     */
    public static void loadFeedInternal(final Activity activity, final int adStyle, final ViewGroup container, final boolean removeOnClick, int width_dp, int height_dp, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Returns without calling the callback when the activity is null or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int widthPx = 0;
        if (width_dp <= 0) {

            widthPx = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76);
        } else {
            widthPx = width_dp;
        }
        int heightPx = 0;
        if (height_dp <= 0) {
            heightPx = widthPx / 2;
        } else {
            heightPx = height_dp;
        }
        if (android.text.TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();//如果不传派发广告，默认按activity的类名算
        }


        AdSlot adRequest = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(widthPx, heightPx).userId(AdSdkFacade.getUserId()).build();

        // The loader type is app.ads.AdManager, a different class from this one, hence the full
        // name.
        final app.ads.AdManager feedLoader = ApiClient.getInstance().nativeFeed(adRequest, activity);
        if (null == feedLoader) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // The event listener is handed to unregister inside the lambda passed to register, so it
        // is attached only when register runs that lambda.
        feedLoader.register(()->{

            feedLoader.unregister(new app.ads.AdManager.AdEventListener() {

                @Override
                public <T> void onAdShow(T data) {
                    // The container is made visible before binding; data is cast to GMNativeAd,
                    // and the callback is used without a null check on every branch.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    NativeAdBinder.bind(activity, adStyle,container, ((GMNativeAd) data), callback);
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(data);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With removeOnClick the whole container is cleared, and the click is
                    // forwarded only to an AdStyleConfig callback.
                    if (removeOnClick) {
                        container.removeAllViews();
                    }

                    if (callback instanceof AdStyleConfig) {
                        ((AdStyleConfig) callback).onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onAdError(code, msg);
                }

            });
        });
        // resetView runs right after register returns, not after the ad is shown.
        ScreenStatus.resetView(container);



    }

    /**
     * Hands the code and notify flag to the shared preloader from ApiClient for this activity.
     */
    public static void preloadAd(Activity activity, String adCode, boolean notify) {

        ApiClient.getPreloader().preload(activity, adCode, notify);


    }

}
