/*
 * showDialog parses the JSON into a RewardInfo and opens the notice activity chosen by the
 * template (1 or 2; other templates open none). It then schedules play on the main-thread handler
 * after adConfig.time seconds. play builds an AdSlot sized 1080×1920 for the config's code and
 * user, then loads a full-screen ad for adType 5 or a rewarded ad otherwise. A close becomes
 * onDialogClose and any failure becomes onDialogError. The handler and the single pending field
 * are shared, so a second showDialog overwrites pending, and dismiss then cancels only the latest
 * play.
 */
package ads.banner;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import ads.report.info.AdSlot;
import ads.support.AdSdkFacade;
import app.ads.AdUtils;
import app.ads.ApiClient;
import app.ads.RewardEvents;
import app.ads.RewardedAd;
import app.sdk.ads.module.model.info.RewardInfo;
import app.sdk.ads.module.page.dialog.RewardVideoDialogActivity;
import app.sdk.core.ad.page.reward.RewardVideoDialogActivityAlt;
import codec.StringDecoder;

/**
 * The reward dialog the web pages also show: the notice page of the template for adConfig.time
 * seconds (3 without one), then the video of adConfig (type 5 full-screen, else reward video).
 */
public class AdUtilsImpl extends AdUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    @Override
    public void showDialog(Activity activity, int template, String json, DialogListener listener) {
        RewardInfo info = new RewardInfo();
        try {
            info.jsonToObject(new JSONObject(json));
        } catch (JSONException e) {
            listener.onDialogError(e.getMessage());
            return;
        }
        Class<?> notice = template == 1 ? RewardVideoDialogActivity.class
                : template == 2 ? RewardVideoDialogActivityAlt.class : null;
        if (notice != null) {
            Intent intent = new Intent(activity, notice);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            activity.startActivity(intent);
        }
        pending = () -> play(activity, info.adConfig, listener);
        // Example: time 5 waits 5000 ms, while time 0 or a negative value falls back to 3, giving
        // 3000 ms.
        handler.postDelayed(pending, (info.adConfig.time > 0 ? info.adConfig.time : 3) * 1000L);
    }

    @Override
    public void dismiss() {
        // This only removes a play that has not run yet; an ad already loading or showing is not
        // stopped.
        handler.removeCallbacks(pending);
    }

    private void play(Activity activity, RewardInfo.AdConfig config, DialogListener listener) {
        AdSlot slot = new AdSlot.Builder().adCode(config.adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserId()).build();
        if (config.adType == 5) {
            RewardEvents video = ApiClient.getInstance().fullScreen(slot, activity);
            // When ApiClient returns no ad object, an error with a null message is reported and
            // nothing is shown.
            if (video == null) {
                listener.onDialogError(null);
                return;
            }
            video.release(new RewardEvents.RewardEventCallback() {
                public void onAdShow(String tip) {
                }

                public void onAdClose(String adId) {
                    listener.onDialogClose();
                }

                public void onError(int type, String msg) {
                    listener.onDialogError(msg);
                }

                public void onAdVideoBarClick() {
                }

                public void onSkippedVideo() {
                }
            });
            return;
        }
        RewardedAd video = ApiClient.getInstance().rewarded(slot, activity);
        if (video == null) {
            listener.onDialogError(null);
            return;
        }
        video.requestAdDefault(new RewardedAd.RewardVideoListener() {
            public void onAdShow(String adId) {
            }

            public void onAdVideoBarClick() {
            }

            public void onRewardVerify() {
            }

            public void onDownloadFinished() {
            }

            public void onInstalled() {
            }

            public void onSkippedVideo() {
            }

            public void onAdClose(String adId) {
                listener.onDialogClose();
            }

            public void onError(int code, String message, String channel, String sourceId) {
                listener.onDialogError(message);
            }

            public void onAdFail(int code, String message) {
                listener.onDialogError(message);
            }
        });
    }
}
