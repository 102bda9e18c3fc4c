/*
 * Shows a popup ad. onCreate reads the ad code and a dark-theme flag from the intent, sizes the ad
 * container for the current orientation, and looks up the ad configuration and style through
 * AdManager. It then binds the views and has AdSourceFactory build a provider that renders into
 * the container. A close button stays disabled behind a three-second countdown, and that countdown
 * restarts and becomes visible once the provider reports the ad as shown. The style value and the
 * shown and clicked flags set by the provider callbacks decide whether a close tap finishes the
 * activity at once or needs a second tap.
 */
package app.ad.page;


import codec.StringDecoder;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;

import app.ads.InterstitialProvider;

import app.util.AdManager;
import app.util.AdSourceFactory;
import util.AdUtils;
import app.core.ScreenUtils;

public class RewardPopupAdActivity extends AppCompatActivity {

    private String adCode;         // 广告代码
    private int containerWidth;    // 广告容器宽度
    /**
     * adjustContainerSize overwrites this before the ad request is built, so the initial value
     * only matters until then.
     */
    private int orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL; // 默认竖屏

    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;        // 广告容器
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countTextView;
    private CountDownTimer countDownTimer;

    private InterstitialProvider ad;

    private AdSlot adRequest;
    private AdInfo adInfo;

    /**
     * Stays 0 when the ad info has no channel; 0 makes a close tap finish immediately, and any
     * other value routes the tap through the reward branches of the close listener.
     */
    private int adSlot; // 广告样式

    private boolean adShown = false;  // 广告已展示
    private boolean rewardEarned = false;
    private boolean autoFinish;

    private boolean adClicked = false;  // 广告已被点击

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        isPortrait();

        // Must run before bindViews, which reads autoFinish for the theme, and before initAd,
        // which needs adInfo and adRequest.
        readIntentExtras();
        bindViews();
        initAd();

    }

    /**
     * 读取参数并查询广告配置
     */
    private void readIntentExtras() {
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoFinish = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (AdUtils.isEmpty(adCode)) {
            finish();
            return;
        }

        // Sets containerWidth and orientation, so it has to come before the AdSlot builder that
        // reads them.
        adjustContainerSize();

        adRequest = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdManager.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || AdUtils.isEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!AdUtils.isEmpty(adInfo.getChannel())) {
            adSlot = AdManager.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }


    /**
     * 初始化 View
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Close starts disabled; only the countdown's last tick or onFinish enables it.
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adSlot == 0) {

                    finish();
                } else if (adClicked) {

                    finish();
                } else if (!rewardEarned) {
                    rewardEarned = true;
                    closeIfShown();
                    return;
                } else {

                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        applyTheme(autoFinish);
    }

    private void adjustContainerSize() {
        if (isPortrait()) {
            // Example: on a 1080 px wide portrait screen where 76 dp is 228 px, the container is
            // 852 px wide; landscape uses half the screen width minus 47 dp.
            containerWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0F);
            orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = ScreenUtils.getScreenWidth(this) / 2 - ScreenUtils.dpToPx(this, 47.0F);
            orientation = AdSlot.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 应用暗色透明主题及对应的关闭按钮背景
     */
    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 加载广告并设置容器宽度
     */
    private void initAd() {
        loadAd(containerLayout);
        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams lp = containerLayout.getLayoutParams();
        lp.width = containerWidth;
        containerLayout.setLayoutParams(lp);
    }

    public void resetCountdown() {
        // Cancels the hidden pre-show timer so two timers don't both write to the count text and
        // close state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdown(3).start();
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);

        // For 3 seconds the timer runs 4000 ms, and integer division of the remaining milliseconds
        // steps through 3, 2, 1 and can reach 0 on a final tick, which shows the icon and enables
        // close before onFinish does the same; zero or negative input falls back to 4000 ms.
        long duration = seconds > 0 ? ((long) (seconds + 1) * 1000L) : (4 * 1000L);

        countDownTimer = new CountDownTimer(duration, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int rest = (int) millisUntilFinished / 1000;
                if (rest > 0) {
                    countTextView.setText(rest + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countTextView.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * 加载广告，指定容器
     */
    public void loadAd(RelativeLayout container) {
        ad = AdSourceFactory.createAdSource(adInfo, adRequest, RewardPopupAdActivity.this);
        if (ad == null) {

            finish();
            return;
        }
        ad.present(container, new InterstitialProvider.InterstitialCallback() {
            @Override
            public void onAdShow() {

                adShown = true;
                // Restarts the countdown from 3 with the close area visible now that the ad is on
                // screen, replacing the hidden one started below.
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {

                // Shows the close area without enabling it; the running countdown still enables it
                // when it ends.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Runs after present returns and starts a hidden countdown, so the close button still
        // appears through onFinish even if onAdShow never fires.
        startCloseCountdown();
    }


    /**
     * 广告未展示时直接关闭页面
     */
    private void closeIfShown() {
        // adShown is set only by onAdShow, so an ad that never displayed closes on the first
        // reward tap.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            containerLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }

}
