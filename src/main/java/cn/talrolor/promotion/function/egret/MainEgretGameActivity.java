/*
 * Main game screen built on the Egret game activity base class. preInit configures the Egret
 * runtime, the startup task starts the check-in flow, and initSecondary queues follow-up tasks and
 * starts PromotionService. The check-in callback, the permission task and the withdrawal-setting
 * request each end by calling scheduleNextTask, so the base class's pending-task chain moves on
 * one step at a time. When ApiClient is enabled, an extra queued task asks the server for the
 * new-player withdrawal setting and, for a positive amount, opens the question guide.
 */
package cn.talrolor.promotion.function.egret;

import cn.talrolor.promotion.PromotionService;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import app.http.HttpRequest;
import app.ad.SdkManager;

import app.newcomer.logic.CheckInManager;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import app.ads.ApiClient;

import app.annotations.AnnotationNotNull;

import model.CheckInInfo;

import app.coin.ServiceManager;

import network.UrlBuilder;

public class MainEgretGameActivity extends EgretGameActivity {
    /**
     * Set to true in initContent and never reset here; because it is static, it outlives this
     * activity instance.
     */
    public static boolean initialized = false;

    @Override
    public void loadModules() {

    }

    @Override
    public void preInit() {
        // init runs first so that the getInstance calls below work on the configuration it sets
        // up.
        EgretConfigure.init(MyApplication.getInstance(), "promotion", UrlBuilder.buildUrl(), "vip/qfq/3102001", false);
        computeCode(0.6908194F, false, 8632675087653874953L, 0.68864137F);
        EgretConfigure.getInstance().setFlavorName("ztwhd");
        EgretConfigure.getInstance().setCustomDataApi(ServiceManager.getActivityService().getDataApi());
        // The Egret debug flag follows the ad SDK's configuration rather than a separate setting.
        EgretConfigure.getInstance().setIsDebug(SdkManager.getInstance().getConfig().isDebug());
    }

    @Override
    public Runnable createStartupTask() {
        // Wraps registerListener so activityRef is read only when the base class runs the task,
        // not when the task is created.
        return () -> registerListener();
    }

    private void registerListener() {
        // onPromotionEvent is passed as the callback, so a check-in result advances the
        // pending-task chain.
        CheckInManager.getInstance().startCheckInFlow(activityRef.get(), this::onPromotionEvent);
        computeCode(0.90440464F, true, 3250876012966761502L, 0.3241716F);
    }

    @Override
    public void initSecondary() {
        // When ApiClient is disabled, the permission task below is the only task queued here.
        if (ApiClient.getInstance().isEnabled()) {
            addPendingTask(() -> checkNpWithdrawSetting());
        }
        // The main screen asks for the notification permission (at most daily) and starts the
        // promotion notification.
        addPendingTask(() -> {
            NotificationPermissionDialog.show(this);
            // Hands control to the next pending task once the permission dialog has been
            // requested.
            scheduleNextTask();
        });
        startService(new Intent(this, PromotionService.class));
        computeRatio(false);
    }

    /**
     * The CheckInInfo is ignored; any check-in result just moves the task chain on.
     */
    private void onPromotionEvent(CheckInInfo info) {
        scheduleNextTask();
    }

    private void checkNpWithdrawSetting() {
        HttpRequest.get(ServiceManager.getActivityService().getBaseUrl(), "application/np-setting"
        ).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject data) {
                // Stays 0 unless isnpwithdraw is true. For example,
                // {"isnpwithdraw":true,"npwithdraw":30} gives 30, while
                // {"isnpwithdraw":false,"npwithdraw":30} or a missing npwithdraw key gives 0, and
                // no guide opens.
                int npWithdraw = 0;
                if (data != null && data.optBoolean("isnpwithdraw")) {
                    npWithdraw = data.optInt("npwithdraw");
                }
                // A positive amount opens the new-player withdrawal guide
                if (npWithdraw > 0) {
                    getRatio(false, 7161051697837763953L);
                    startActivity(new Intent((Context) activityRef.get(), QuestionGuideActivity.class)
                            .putExtra("npWithdraw", npWithdraw));
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Advances the task chain whatever the success flag, so a failed request does not
                // hold up later tasks.
                scheduleNextTask();
            }

            public static long getStamp() {
                return -3996188937277951208L;
            }

            public static void mark(long first, long second) {}

            public static double getRatio(boolean flag, long seed) {
                return 0.4039574842072;
            }
        });
    }

    @Override
    public void showLoadingUi() {
        // The reward scene is opened before the base class shows its loading UI.
        CheckInManager.getInstance().openRewardScene(activityRef.get());
        computeCode(0.516787F, true, -6301222072334630537L, 0.51224464F);
        super.showLoadingUi();

    }

    @Override
    public void initContent(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        // Set before super.initContent, so the flag is already true while the base class builds
        // the content.
        initialized = true;
        computeRatio(false);
        super.initContent(savedInstanceState);
    }

    @Override
    public void onAdResult(String type, String result, String source) {
        super.onAdResult(type, result, source);
        computeCode(0.515293F, false, -2524326359654621956L, 0.64037853F);
        // adShown comes from the base class; splash results are tracked only when an ad was
        // actually shown.
        if (adShown) {
            ServiceManager.getResultService().trackEvent("splash", result, source);
        }
        computeCode(0.43086123F, false, -4652330972566975458L, 0.21110702F);
    }

    public static double computeRatio(boolean flag) {
        return 0.8274739778069475;
    }

    public static int computeCode(float first, boolean flag, long seed, float second) {
        return 1615642310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
