package ad.popup.view;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ztwhd.dati.R;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;

import app.ads.InterstitialProvider;

import app.util.AdSourceFactory;
import util.AdUtils;
import app.util.AdManager;
import app.core.ScreenUtils;

public class PopupAdView extends FrameLayout {
    private Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeButton;
    private TextView countdownText;
    private ImageView closeIcon;
    private boolean adShown = false;
    private int countdownSeconds;
    private CountDownTimer countDownTimer;
    private AdSlot adRequest;
    private InterstitialProvider adInstance;
    private String adCode;
    private boolean darkTheme;
    private int adWidth; // 广告宽度
    private boolean adClicked = false;
    private boolean closeRequested;
    private int orientation;
    private AdInfo adItem;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopupAdView(Context context, AttributeSet attrs, String code, boolean darkTheme) {
        this(context, attrs);
        this.context = context;
        // 处理横竖屏
        isPortrait();
        // 处理广告
        loadAd(code, darkTheme);
        // 初始化界面
        initViews();
        // 设置广告
        setupAd();
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        boolean isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        return isPortrait;
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = rootView.findViewById(R.id.qfq_pop_ad_container);
        closeButton = rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        closeButton.setEnabled(false); // 默认禁用关闭按钮
        closeIcon = rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownSeconds == 0) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        return;
                    } else if (!closeRequested) {
                        // 第一次点击关闭
                        closeRequested = true;
                        triggerClose();
                    } else {
                        // 第二次点击关闭
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    }
                }
            }
        });

        applyTheme(darkTheme);
    }

    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            // 设置深色主题背景、主题和关闭按钮
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);

            closeButton.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }

    }

    private void loadAd(String adCode, boolean darkTheme) {
        this.adCode = adCode;
        this.darkTheme = darkTheme;
        if (AdUtils.isEmpty(adCode)) {
            removeSelf();
            return;
        }

        // 设置广告尺寸
        updateSize();

        adRequest = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adItem = AdManager.getAd(adRequest.getAdCode(), 0);

        if (adItem == null || AdUtils.isEmpty(adItem.getAdId())) {
            removeSelf();
            return;
        }

        if (!AdUtils.isEmpty(adItem.getChannel())) {
            countdownSeconds = AdManager.getOriginalityStyle(adCode, adItem.getChannel());
        }

    }

    /** Failures can come while the constructor runs, before the view has a parent: it then leaves once added. */
    private void removeSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            post(this::removeSelf);
        }
    }

    private void setupAd() {
        showAd(adContainer);
        applyAdWidth();
    }

    private void updateSize() {
        // 更新广告尺寸
        if (isPortrait()) {
            adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76);
            orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = (ScreenUtils.getScreenWidth(context) / 2) - ScreenUtils.dpToPx(context, 47);
            orientation = AdSlot.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyAdWidth() {
        // 应用广告宽度
        ViewGroup.LayoutParams adParams = adContainer.getLayoutParams();
        adParams.width = adWidth;
        adContainer.setLayoutParams(adParams);
    }


    public void showAd(RelativeLayout container) {
        adInstance = AdSourceFactory.createAdSource(adItem, adRequest, (Activity) context);
        if (adInstance == null) {
            removeSelf();
            return;
        }

        adInstance.present(container, new InterstitialProvider.InterstitialCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                closeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
                // 广告已展示
                adShown = true;
                // 恢复状态，重新倒计时
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });

        startCountdown();

    }

    public void resetCountdown() {
        // 停止原有的计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE); // 显示关闭按钮
            createCountdown(3).start(); // 重新开始倒计时
        }
    }

    private void startCountdown() {
        closeButton.setVisibility(INVISIBLE);

        // 开始倒计时
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int skip) {
        closeButton.setEnabled(false);

        // 当skip大于0时，计算新的时长；否则采用默认时长
        long countdownMillis = (skip > 0) ? ((skip + 1) * 1000) : (4 * 1000);

        long countdownInterval = 1000;

        countDownTimer = new CountDownTimer(countdownMillis, countdownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                if (seconds > 0) {
                    countdownText.setText(seconds + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText(""); // 清空倒计时文本

                    closeIcon.setVisibility(View.VISIBLE); // 显示关闭图标
                    closeButton.setEnabled(true); // 启用关闭按钮
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText(""); // 清空倒计时文本
                closeIcon.setVisibility(View.VISIBLE); // 显示关闭图标
                closeButton.setEnabled(true); // 启用关闭按钮
                closeButton.setVisibility(View.VISIBLE); // 显示关闭按钮
            }
        };

        return countDownTimer;
    }

    private void triggerClose() {
        if (!adShown) {
            // 如果广告未展示，直接关闭
            removeSelf();
        } else {
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {

            }
        }
    }

}
