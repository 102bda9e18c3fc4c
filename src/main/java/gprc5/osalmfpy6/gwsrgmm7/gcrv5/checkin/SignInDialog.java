/*
 * Runs a check-in screen on top of CheckinActivity. bindView finds the two buttons, starts a
 * rotating broadcast line and lays out the red-packet and normal buttons from the inherited
 * checkinInfo. bindDayView and bindDayViews draw the day tiles and the countdown to the next
 * check-in. A click, or a 5-second auto countdown that keeps its state in the shared currentDay
 * and pendingTask fields, leads to a check-in; the red-packet path may first open a video ad.
 * onCheckinSuccess then shows a reward dialog that can lead to a doubled reward through the
 * Charge/MultipleDo request. Auto check-ins that fire while the page is paused are parked in
 * isLoading and replayed by onResume.
 */
package gprc5.osalmfpy6.gwsrgmm7.gcrv5.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.ztwhd.dati.R;
import app.newcomer.VideoRewardActivity;
import ui.checkin.CheckinActivity;
import app.ads.callback.AdCallbacks;
import app.dialog.DialogConfig;
import app.dialog.DialogJsonBuilder;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import model.CheckInInfo;

import app.util3.ScreenUtil;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import app.coin.AdService;
import app.coin.JsonRequestService;
import app.coin.ServiceManager;

import app.ui.DebounceClick;

/**
 * 签到弹窗页面。
 * 展示签到天数、倒计时、红包/普通签到按钮、跑马灯等。
 * 根据 CheckInInfo 动态刷新所有视图。
 */
public class SignInDialog extends CheckinActivity {

    /**
     * 红包签到按钮
     */
    private ImageButton redPacketButton;
    /**
     * 普通签到按钮
     */
    private Button normalButton;
    /**
     * 刷新跑马灯
     */
    private Runnable refreshRunnable;
    /**
     * 滚动广播间隔秒数（2-5秒随机）
     */
    private int delaySeconds;


    /**
     * Starts an endless pulse on the view, scaling it about its centre while dimming it slightly;
     * a null view is ignored, so callers need no check.
     */
    private void animScaleIn(View v) {
        if (v == null) {
            return;
        }
        //设置缩放：放大到 1.1 倍后往返循环
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Each half-cycle lasts 500 ms and REVERSE plays it back, so one grow-and-shrink takes 1
        // second and never stops until clearAnimation is called.
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        //透明度 1 -> 0.9 往返循环
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500L);
        // This repeat count of 1 does not last, because the INFINITE value set two lines later
        // replaces it.
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both animations share the set's interpolator, so scale and alpha stay
        // in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clearing first means a second call, such as on a later refresh, replaces the running
        // pulse instead of stacking another one.
        v.clearAnimation();
        v.startAnimation(animationSet);
    }

    /**
     * Static accessor so the anonymous CountDownTimer in bindDayViews can reach checkinInfo
     * through the dialog instance.
     */
    public static CheckInInfo getData(SignInDialog newcomerCheckInDialog) {
        return newcomerCheckInDialog.checkinInfo;
    }

    /**
     * 启动签到弹窗。
     *
     * @param activity       宿主Activity
     * @param isLatestData   是否使用最新数据
     */
    public static void start2(Activity activity, boolean isLatestData) {
        // Opens the screen only when the inherited active flag is false, so a second call while it
        // is already shown does nothing.
        if (!active) {
            Intent intent = new Intent(activity, SignInDialog.class);
            intent.putExtra("isLatestData", isLatestData);
            //跳转时不播放切换动画
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    /**
     * 刷新普通签到按钮状态。
     * 根据签到信息设置按钮文字、背景、可见性等。
     */
    private void refreshNormalButton() {
        // The button is hidden when the normal check-in is switched off, or when red-packet mode
        // is on and no check-in is left; in that case the red-packet button alone handles the
        // remaining action.
        CheckInInfo info = this.checkinInfo;
        if (!info.showNormal || (info.redPacketEnabled && !info.canCheckIn())) {
            this.normalButton.setVisibility(View.GONE);
            return;
        }
        //2. ===红包签到启用===：显示金币数量
        if (this.checkinInfo.redPacketEnabled) {
            //清空背景
            this.normalButton.setBackground(null);
			// 2.1 普通签到按钮显示
            int coin = this.checkinInfo.coinReward;
            // Example: coinReward 200 gives "普通签到(200金币)", while 0 or a negative value shows the
            // plain label.
            String s = coin > 0 ? String.format("普通签到(%d金币)", coin) : "普通签到";
            this.normalButton.setText(s);

        } else {
            // With no check-in left the same button becomes the "more" image, and clicking it
            // reaches finishCheckIn, which then just closes the page.
            if (!this.checkinInfo.canCheckIn()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                // This auto countdown is only armed when red-packet mode is off, and the one in
                // refreshRedPacketButton only when it is on, so one refresh never arms both on the
                // shared currentDay and pendingTask.
                animScaleIn(this.normalButton);
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (this.checkinInfo.countdownEnabled) {
                    //5 秒倒计时后自动签到
                    currentDay = 5;
                    pendingTask = () -> SignInDialog.this.onCountdownTick();
                    // post runs the first tick right away; with currentDay at 5 the ticks step
                    // 5→4→3→2→1→0 one second apart, and the check-in fires about 5 seconds after
                    // this call.
                    handler.post(pendingTask);
                }
            }
			//无文字
            this.normalButton.setText(null);
        }
        //调整顶部边距及可见性
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // Red-packet mode sits the text-only button 2 dp under the red button; otherwise the image
        // button gets an 18 dp gap.
        if (checkinInfo.redPacketEnabled) {
            params.topMargin = ScreenUtil.dip2px(this, 2.0f);
        } else {
            params.topMargin = ScreenUtil.dip2px(this, 18.0f);
        }
        this.normalButton.setLayoutParams(params);

        this.normalButton.setVisibility(View.VISIBLE);
        // The handler is reattached on every refresh, so repeated refreshes leave a single click
        // action.
        DebounceClick.setDebouncedClick(this.normalButton, this::onNormalButtonClick);
    }


    /**
     * 普通签到按钮点击事件
     */
    private void onNormalButtonClick() {
        // false marks a user click, so the check-in is reported as a click rather than a timeout.
        finishCheckIn(false);
    }

    /**
     * 普通签到自动倒计时，每秒一次，结束后自动签到。
     */
    private void onCountdownTick() {
        //倒计时未结束且广告未展示，继续倒计时
        if (currentDay <= 0 || adShown) {
            // Reaching zero or an ad having been shown ends the countdown and checks in with the
            // auto flag set.
            finishCheckIn(true);
        } else {
            currentDay--;
            // Reposts the same pendingTask, so finishCheckIn can cancel the chain with a single
            // removeCallbacks.
            handler.postDelayed(pendingTask, 1000L);
        }
    }


	/**
	 * 红包签到领取
	 */
	private void onMultipleCheckIn() {
		// In multiple mode the check-in is posted directly with no request code; otherwise a video
		// ad is requested first.
		if (this.checkinInfo.isMultipleMode()) {
			// ===普通发奖===
			ServiceManager.getTrackService().reportClick(this.activityRef.get(), "checkin_multiple_feed");
            // Both false flags and a null code mark a check-in made without watching a video.
            postCheckin(false, false,null);
		} else {
			// ===视频发奖===：看视频领取
			boolean isFullscreen = this.checkinInfo.isFullscreen();
			String title = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";

			if (isFullscreen) {
				ServiceManager.getTrackService().reportFullscreen(this.activityRef.get(), title);
			} else {
				ServiceManager.getTrackService().reportReward(this.activityRef.get(), title);
			}
			// The ad request is delayed 2 seconds, while the VideoRewardActivity below opens at
			// once with the reward text.
			handler.postDelayed(() -> requestRewardAd(isFullscreen, title), 2000L);
			int dayIndex = checkinInfo.dayIndex;
			String rewardStr;
			// Days 3 and 7 show fixed cash amounts. Other days read coinList by the 1-based
			// dayIndex, and a coin value of 0 or less falls back to "最高1元".
			switch (dayIndex) {
				case 3:
					rewardStr = "最高5元";
					break;
				case 7:
					rewardStr = "最高15元";
					break;
				default:
					// dayIndex is 1-based here, so it must be at least 1 and no larger than the
					// size of coinList.
					int reward = this.checkinInfo.coinList.get(this.checkinInfo.dayIndex - 1);
					rewardStr = reward > 0 ? String.format("最高%d金币", reward) : "最高1元";
					break;
			}
			//打开视频领取金币页
			Intent intent = new Intent(this.activityRef.get(), VideoRewardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("data", rewardStr);
			startActivity(intent);
		}
	}


	/**
	 * 刷新签到按钮
	 *
	 * @param newcomerCheckInDialog 签到弹窗
	 */
	public static void refreshAll(SignInDialog newcomerCheckInDialog) {
		// Static entry used by the countdown timer; it only refreshes the two buttons, not the day
		// tiles.
		newcomerCheckInDialog.refreshViews2();
	}
    /**
     * 领取多倍奖励（通过API调用）。
     *
     * @param checkinKey 签到key标识
     * @param adTitle    广告位标识（用于奖励弹窗）
     */
    private void requestMultipleReward(String checkinKey, final String adTitle) {
        // Sends a GET to the activity service's base URL plus "Charge/MultipleDo", passing the
        // check-in key as the code parameter.
        String baseUrl = ServiceManager.getActivityService().getBaseUrl();
        RequestBuilder builder = RequestBuilder.newGetRequestWithUrl(baseUrl, "Charge/MultipleDo");

        builder.addParam("code", checkinKey).execute(new JsonRequestService.Callback2<JSONObject>() {
            // Whatever result string the dialog returns, closing it closes the check-in page.
            private void onDialogClosed(String str) {
                SignInDialog.this.finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                // A null body counts as 0 coins and falls through to the failure toast.
                int coin = jSONObject != null ? jSONObject.optInt("coin") : 0;
                if (coin > 0) {
                    String coinStr;
                    String unitStr;
                    //超过一万金币按元显示
                    if (coin > 10000) {
                        // Above 10000 the amount is shown in yuan at 10000 coins each: 15000
                        // becomes "1.5" 元, while exactly 10000 stays "10000" 金币.
                        coinStr = String.format(Locale.getDefault(), "%.1f", ((float) coin) / 10000.0f);
                        unitStr = "元";
                    } else {
                        coinStr = String.format(Locale.getDefault(), "%d", coin);
                        unitStr = "金币";
                    }
                    DialogJsonBuilder data = new DialogJsonBuilder()
                            .setTitle("获得奖励")
                            .setRewardCount(coinStr)
                            .setRewardUnit(unitStr)
                            .setAdCode(adTitle)
                            .setText1("奖励到账中")
                            .setText2("收下奖励");
                    // The page stays open until this reward dialog is closed; only then does
                    // onDialogClosed call finish.
                    ServiceManager.getAdService().requestSplashAd(SignInDialog.this.activityRef.get(), SignInDialog.this.getActivityClassName(), data.setTime(1).setNoCache(true), str -> onDialogClosed(str));
                    return;
                }
                // A zero or negative coin count is treated as failure: a toast is shown and the
                // page closes.
                ToastHelper.show("奖励失败, 请稍后再试");
                SignInDialog.this.finish();
            }

            @Override
            public void onError(String str) {
                // Shows the server's error text as is, then closes the page.
                ToastHelper.show(str);
                SignInDialog.this.finish();
            }
        });
    }


    /**
     * 刷新红包按钮状态动画等
     */
    private void refreshRedPacketButton() {
        // With red-packet mode off, the button is hidden and every check-in goes through the
        // normal button.
        if (!this.checkinInfo.redPacketEnabled) {
            this.redPacketButton.setVisibility(View.GONE);
            return;
        }
        //=== 3. 红包签到 ===
        if (this.checkinInfo.canCheckIn()) {
            // Check-in still available: the red image pulses and, if countdownEnabled, a 5-second
            // auto check-in starts from currentDay 5.
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(this.redPacketButton);
            if (this.checkinInfo.countdownEnabled) {
                //5 秒倒计时后自动签到
                currentDay = 5;
                pendingTask = () -> SignInDialog.this.onRedPacketCountdownTick();
                handler.post(pendingTask);
            }
        } else {
            // With no check-in left, the "more" image is shown without the pulse; clicking it
            // reports and closes through onRedPacketCheckIn.
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        //处理红包签到按钮被点击
        DebounceClick.setDebouncedClick(this.redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }


    /**
     * 奖励领取确认弹窗关闭回调 → 关闭签到页
     */
    private void onRewardDismissed(String str) {
        // The result string is ignored; any close of the plain reward dialog ends the page.
        finish();
    }


	/**
     * 刷新红包按钮和普通签到按钮
     */
    private void refreshViews2() {
        // The red-packet button is refreshed first; the two methods set visibility and countdowns
        // that do not overlap.
        refreshRedPacketButton();
        refreshNormalButton();
    }


    /**
     * 显示全局滚动广播数据。
     * 每2-5秒随机更新一条中奖信息。
     */
    private void startRandomWinnerText() {
        // Builds one random winner line, shows it, then schedules itself again, so the line
        // changes until the handler callbacks are removed.
        Random random = new Random();
        //记录用户名
        CharSequence userName = "";
        //6位随机 a-z字母
        for (int i = 0; i < 6; i++) {
            //Math.random()获取0-1的范围
            char randomChar = (char) (97 + (Math.random() * 26));
            // 97 is 'a' and the added value lies in [0, 26), so each of the six characters is a
            // lowercase letter from a to z.
            userName = userName + String.valueOf(randomChar);
        }
        //三位随机编号
        int id = random.nextInt(899) + 100;
        String suffix;
        // value is 0 to 99, and the thresholds give each amount a share: for example 0 to 15 (16
        // of 100) gives "6", and 81 to 99 (19 of 100) gives "1".
        int value = random.nextInt(100);
        if (value <= 15) {
            suffix = "6";
        } else if (((double) value) <= 23.75d) {
            suffix = "5.25";
        } else if (((double) value) <= 32.5d) {
            suffix = "4.12";
        } else if (((double) value) <= 41.25d) {
            suffix = "3.88";
        } else if (((double) value) <= 61.25d) {
            suffix = "2.16";
        }else if (((double) value) <= 70.0d) {
			suffix = "2.24";
		} else if (((double) value) <= 80.0d) {
			suffix = "1.88";
		} else {
			suffix = "1";
		}
        // The text before the amount is "趣友" (2) plus 6 letters plus 3 digits plus " 获得" (3),
        // which is 14 characters, so the amount always starts at index 14.
        CharSequence characterSequences = "趣友" + userName + id + " 获得" + suffix + "元红包";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(characterSequences);
        //ForegroundColorSpan = 前景色跨度Span
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        //金额从第14个字符开始着色
        stringBuilder.setSpan(colorSpan, 14, suffix.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置到滚动文字里
        setTextViewText(R.id.broastTv, stringBuilder);

        //动态随机 2-5秒
        int j = random.nextInt(4);
        // nextInt(4) is 0 to 3, so the next update comes after 2 to 5 seconds.
        this.delaySeconds = j + 2;
        if (this.refreshRunnable != null) {
            // Removing the old runnable before posting a new one keeps a single refresh chain even
            // if this method is called again from outside the chain.
            handler.removeCallbacks(this.refreshRunnable);
        }
        refreshRunnable = () -> startRandomWinnerText();
        handler.postDelayed(this.refreshRunnable, (long) (this.delaySeconds * 1000));
    }

	/**
	 * 播放视频广告，看完后提交签到
	 */
	private void requestRewardAd(boolean isFullscreen, String title) {
		// Loads a video ad without auto-show, with timer-close set for the fullscreen variant; the
		// listener then reports the showing and decides how the check-in continues.
		AdService adService = ServiceManager.getAdService();

		// 广告请求参数
		DialogConfig dialogConfig = new DialogConfig(this.activityRef.get())
				.setTimerClose(isFullscreen)
				.setTitle(title);
		adService.loadAd(dialogConfig.setAutoShow(false), new AdCallbacks.VideoAdListener() {
			@Override
			public void onVideoShow(String requestCode) {
				ServiceManager.getTrackService().reportClick(activityRef.get(), "checkin_multiple_feed");
			}
			@Override
			public void onResponse(boolean isClick, String requestCode) {
				// A positive response posts the check-in with the ad's request code; any other
				// response closes the page without checking in.
				if (isClick) {
					// 视频看完，提交签到
					postCheckin(false, false, requestCode);
				} else {
					finish();
				}
			}
		});
	}
	/**
	 * 签到逻辑（2秒内防重复点击）
	 */
	private void checkInPacket() {
		// Runs onMultipleCheckIn through a 2-second debounce keyed by "doCheckInPacket".
		DebounceClick.postDebounced("doCheckInPacket", this::onMultipleCheckIn, 2000L);
	}

    /**
     * ===完成普通签到===
     */
    private void finishCheckIn(boolean isAutoFinish) {
        // 页面不在前台时只记下待处理，onResume 时再执行
        if (isPaused) {
            // While paused, only an auto check-in is remembered in isLoading for onResume; a click
            // made while paused is dropped.
            if (isAutoFinish) {
                isLoading = true;
            }
            return;
        }

        // Clearing isLoading and removing pendingTask stops the countdown, so a click during it
        // cannot be followed by a second, timed check-in.
        isLoading = false;
        if (this.pendingTask != null) {
            handler.removeCallbacks(this.pendingTask);
        }

        // No check-in left: nothing is reported and the page just closes.
        if (!this.checkinInfo.canCheckIn()) {
            finish();
            return;
		}

        ServiceManager.getTrackService().reportClick(activityRef.get(), "checkin_result_feed");
        String tag = isAutoFinish ? "普通签到超时点击" : "普通签到点击";
        // Reports with 0 coins, using a tag that tells a timeout apart from a click, then hands
        // off to the inherited onCheckinClick.
        reportCheckin(0, tag);
		onCheckinClick();

    }

	/**
	 * 红包签到自动倒计时，每秒一次，结束后自动签到。
	 */
    private void onRedPacketCountdownTick() {
        // Same 5-second countdown as onCountdownTick, written with the condition inverted; it ends
        // in the red-packet check-in instead.
        if (currentDay > 0 && !adShown) {
            currentDay--;
			 handler.postDelayed(pendingTask, 1000L);
        } else {
            onRedPacketCheckIn(true);
        }
    }

	/**
	 * 红包签到按钮点击事件
	 */
    private void onRedPacketClick() {
        onRedPacketCheckIn(false);
    }

    /**
     * ===完成红包签到===
     *
     * @param isAutoFinish 是否因倒计时结束自动触发
     */
    private void onRedPacketCheckIn(boolean isAutoFinish) {
        // 页面不在前台时只记下待处理，onResume 时再执行
        if (isPaused) {
            if (isAutoFinish) {
                isLoading = true;
            }
            return;
        }

        // As in finishCheckIn, the pending countdown is cancelled before acting, so an auto and a
        // manual trigger do not both run.
        isLoading = false;
        if (this.pendingTask != null) {
            handler.removeCallbacks(this.pendingTask);
        }

        if (this.checkinInfo.canCheckIn()) {
            reportCheckin(0, "红包签到点击");
            // Goes through the debounced checkInPacket, so repeated taps within 2 seconds start
            // only one ad or post.
            checkInPacket();
        } else {
            reportCheckin(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 领取翻倍奖励（直接领取或看视频后领取）。
     *
     * @param checkInKey  签到key标识
     */
    private void doubleReward(String checkInKey) {
        // Multiple mode asks the server for the doubled reward at once; otherwise a video ad is
        // shown first, and only a positive response leads to the same request.
        boolean isMultiple = this.checkinInfo.isMultipleMode();
        if (isMultiple) {
            ServiceManager.getTrackService().reportClick(this.activityRef.get(), "checkin_multiple_feed");
            // Both routes pass "checkin_multiple_feed" as the dialog's ad code, whichever ad title
            // was used.
            requestMultipleReward(checkInKey, "checkin_multiple_feed");
        } else {
            boolean fullscreen = this.checkinInfo.isFullscreen();
            String adTitle = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

            AdService adService = ServiceManager.getAdService();

            // 广告请求参数
            DialogConfig dialogConfig = new DialogConfig(this.activityRef.get()).setTimerClose(fullscreen);
            adService.loadAd(dialogConfig.setTitle(adTitle), new AdCallbacks.VideoAdListener() {
                @Override
                public void onVideoShow(String requestCode) {
                    ServiceManager.getTrackService().reportClick(activityRef.get(), "checkin_multiple_feed");
                }
                @Override
                public void onResponse(boolean isClick, String requestCode) {
                    if (isClick) {
                        requestMultipleReward(checkInKey, "checkin_multiple_feed");
                    } else {
                        ToastHelper.show("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 处理双倍奖励弹窗的选择回调。
     *
     * @param checkInKey  签到key标识
     * @param coin        本次签到金币数
     * @param button      选择的按钮（double=翻倍/其他=领取）
     */
    private void onDoubleDialogResult(String checkInKey, int coin, String button) {
        // "double".equals also copes with a null choice, which, like any other value, closes the
        // page.
        if ("double".equals(button)) {
            doubleReward(checkInKey);
            // The report is sent after doubleReward starts its request or ad, not after it
            // finishes.
            reportCheckin(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }


    @Override
    public void bindView() {
        // The buttons must be found before refreshViews2, which reads both fields without null
        // checks.
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalButton = (Button) findViewById(R.id.btn_normal);
        startRandomWinnerText();
        refreshViews2();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Left empty; button refreshes go through refreshViews2 and refreshAll.
     */
    @Override
    public void refreshViews() {
    }

    @Override
    public void onCheckinSuccess(final boolean isDouble, JSONObject checkinData) {
        // INVISIBLE hides the content but keeps its layout space while the reward dialog covers
        // the screen.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);

        int coin = checkinData.optInt("coin");
        if (isDouble) {
            // The key is read as "mutiple", spelt that way in both places; a missing object gives
            // an empty key and a multiple of 0.
            JSONObject multipleObj = checkinData.optJSONObject("mutiple");
            final String key = multipleObj != null ? multipleObj.optString("key") : "";
            int multipleNumber = multipleObj != null ? multipleObj.optInt("mutiple") : 0;
            Activity activity = this.activityRef.get();
            DialogJsonBuilder data = new DialogJsonBuilder()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_result_feed")
                    .setTopText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setMultipleCount(multipleNumber)
                    .setTopData("double")
                    .setUseTopClose(true)
                    .setNoCache(true);
            // The dialog's choice string is passed to onDoubleDialogResult, where "double" starts
            // the doubling flow.
            ServiceManager.getAdService().requestSplashAd(activity, getActivityClassName(), data, choice -> {
                onDoubleDialogResult(key, coin, choice);
            });

        } else {
            Activity activity = this.activityRef.get();
            DialogJsonBuilder data = new DialogJsonBuilder()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setNoCache(true);
            // The non-double dialog ends the page on any close, through onRewardDismissed.
            ServiceManager.getAdService().requestSplashAd(activity, getActivityClassName(), data, result -> {
                onRewardDismissed(result);
            });
        }
    }

    @Override
    public void bindDayView(int day, int coins) {
        // day is 1-based, so dayViews[day - 1] needs day from 1 up to the array length.
        View dayView = this.dayViews[day - 1];
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView dayBg = dayView.findViewById(R.id.iv_day_bg);
        boolean isBigDay = day == 7;

        //第3天和第7天不显示金币数
        if (day != 3 && day != 7) {
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coins));
        }

        // A tile has three states. The current day with tries left turns green and shows the
        // count. A later day shows "第N天" in orange. Otherwise the tile shows "已领取" in gray, which
        // also covers the current day once remainCount reaches 0.
        if (day == this.checkinInfo.dayIndex && this.checkinInfo.remainCount > 0) {
            dayTitle.setBackgroundResource(isBigDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText("可领" + this.checkinInfo.remainCount + "次");
            LottieAnimationView starLottie = dayView.findViewById(R.id.lv_day);

            // The animation only starts when it is not already running, so rebinding does not
            // restart it.
            if (!starLottie.isAnimating()) {
                starLottie.setVisibility(View.VISIBLE);
                starLottie.playAnimation();
                starLottie.setRepeatCount(-1);
            }

            // Day 7 uses the large images and day 3 its own image; both use the same red images
            // whether the day is current or still ahead.
            if (isBigDay) {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (day == 3) {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else if (day > this.checkinInfo.dayIndex) {
            dayTitle.setText(String.format("第%d天", day));
            dayTitle.setBackgroundResource(isBigDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            if (day == 7) {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (day == 3) {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else {
            dayTitle.setText("已领取");
            dayTitle.setBackgroundResource(isBigDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            if (day == 7) {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray);
            } else if (day == 3) {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray);
            } else {
                dayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }

    @Override
    public void finish() {
        // The inherited check-in resources are released before the activity closes, on every
        // finish path in this class.
        releaseCheckin();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        //处理页面不在前台时被推迟的自动签到
        if (!isPaused && isLoading) {
            String msg = "checkin onresue isDisplayRPBtn:" + this.checkinInfo.redPacketEnabled;

            if (!this.checkinInfo.redPacketEnabled) {
                finishCheckIn(true);
            } else {
                onRedPacketCheckIn(true);
            }
        }
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();

        TextView tvTip = findViewById(R.id.tv_check_in_info);
        long countdownSeconds = this.checkinInfo.countdownSeconds;

        // With no wait left and tries remaining, no tip is needed, so it is hidden.
        if (countdownSeconds <= 0 && this.checkinInfo.remainCount > 0) {
            tvTip.setVisibility(View.GONE);
            return;
        }

        tvTip.setVisibility(View.VISIBLE);
        // With no tries left, the tip says to come back tomorrow whatever the countdown value is.
        if (this.checkinInfo.remainCount <= 0) {
            tvTip.setText("明日再来吧");
        } else {
            if (countDownTimer != null) {
                // Cancelling the previous timer keeps two timers from writing into the same tip
                // when bindDayViews runs again.
                countDownTimer.cancel();
            }
            // The extra 300 ms makes the first tick show the full count: 60 seconds gives 60300
            // ms, and the first tick shows 60 seconds.
            countDownTimer = new CountDownTimer(countdownSeconds * 1000L + 300L, 1000L) {

                @Override
                public void onFinish() {
                    // Zeroing the countdown, then refreshing the buttons, marks the wait as over
                    // in the shared checkinInfo.
                    getData(SignInDialog.this).countdownSeconds = 0;
                    refreshAll(SignInDialog.this);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast is applied before the division, so the milliseconds become an int
                    // first; the result is then whole seconds, rounded down.
                    tvTip.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                }
            };
            countDownTimer.start();
        }
    }
}
