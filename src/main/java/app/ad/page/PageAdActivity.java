/*
 * Shows a full-screen ad page. onCreate builds the views, looks up an ad unit for the code passed
 * in the launching intent, and has an InterstitialProvider draw the ad into adImageLayout. When
 * the ad shows or fails, a four-second CountDownTimer starts; it counts down on screen and then
 * enables the close button. Back is ignored, so the page closes only through the close button, the
 * animated get button, or an early finish when no ad or provider is found.
 */
package app.ad.page;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import app.ads.base.BaseActivity;

import app.ads.InterstitialProvider;

import ads.banner.FeedAdLoader;

import app.core.ScreenUtils;
import app.util.AdManager;

public class PageAdActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout redpackLayout;
    private TextView countDownText, adContentText, adDownText;
    private ImageView adGetImage, countdownImage, adImage, defaultImage;
    private RelativeLayout closeLayout;
    private FrameLayout adImageLayout;
    public AdSlot adConfig;
    public AdInfo adUnit;
    private Context context;

    private CountDownTimer countDownTimer;

    public PageAdActivity() {
        this.context = PageAdActivity.this;
        // Built in the constructor, before any view exists; it only touches views once started
        // from the ad callbacks, which run after initViews has assigned them.
        countDownTimer = new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, for example 2999 ms gives 2; at 0 the close button is
                // enabled early instead of waiting for onFinish.
                int duration = (int) millisUntilFinished / 1000;
                if (duration > 0) {
                    getCountDownText(PageAdActivity.this).setText(duration + "");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.GONE);
                } else {
                    getCountDownText(PageAdActivity.this).setText("");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PageAdActivity.this).setEnabled(true);
                }
            }

            public void onFinish() {
                getCountDownText(PageAdActivity.this).setText("");
                getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                getCloseLayout(PageAdActivity.this).setEnabled(true);
            }
        };
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views of a destroyed page.
        countDownTimer.cancel();
    }

    private void startGetAnimation() {
        AnimationDrawable amplifyAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(amplifyAnim);
        amplifyAnim.start();
    }

    private InterstitialProvider createAdView(AdSlot adConfig) {
        InterstitialProvider adView = null;
        // A provider exists only when an ad unit was found and its channel matches the decoded
        // value; any other case returns null and showAd finishes the page.
        if (adUnit != null &&
                adUnit.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adView = new FeedAdLoader(adConfig, adUnit, this);
        }
        return adView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super so the fade-in applies to this page's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);

        // Must run before showAd, which renders into adImageLayout, and before the timer, whose
        // ticks write to these views.
        initViews();

        String accessCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(accessCode);
        showAd(adImageLayout);
    }

    /**
     * 加载广告信息
     *
     * @param adCode 广告的code
     */
    private void loadAd(String adCode) {
        // Accepted ad width is the screen width minus 110 dp; a height of 0 is passed with it.
        int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 110);
        AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode);
        adConfig = builder.adViewAcceptedSize(width, 0).build();
        adUnit = AdManager.getAd(adConfig.getAdCode(), 0);
        if (adUnit == null) {
            // finish() does not return from onCreate, so showAd still runs; with a null adUnit its
            // createAdView returns null and it stops there.
            finish();
        }
    }

    /**
     * 获取广告内容并展示
     */
    private void showAd(ViewGroup viewGroup) {
        InterstitialProvider provider = createAdView(adConfig);
        if (provider == null) {
            finish();
            return;
        }
        // onAdShow and onError both start the countdown, so the close button is enabled whether or
        // not the ad renders; clicks are ignored here.
        provider.present(viewGroup, new InterstitialProvider.InterstitialCallback() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                getCountDownTimer(PageAdActivity.this).start();
            }

            @Override
            public void onError(int code, String message) {
                getCountDownTimer(PageAdActivity.this).start();
            }
        });

    }

    /**
     * 初始化资源
     */
    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        adGetImage = (ImageView) findViewById(R.id.adGet);
        defaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);

        adGetImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        // Kept disabled until the countdown reaches zero.
        closeLayout.setEnabled(false);


        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // Sizes follow the screen width; on a 1080 px screen the width is 878 and the height 878 ×
        // 1.2623 = 1108.
        layoutParams.width = (int) (0.8133333333333334d * ScreenUtils.getScreenWidth(this));
        layoutParams.height = (int) (1.2622950819672132d * layoutParams.width);
        redpackLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams adLayoutParams = adImage.getLayoutParams();
        // On a 1080 px screen the width is 774 and the height 774 × 0.5390 = 417.
        adLayoutParams.width = (int) (0.7173333333333334d * ScreenUtils.getScreenWidth(this));
        adLayoutParams.height = (int) (0.5390334572490706d * adLayoutParams.width);
        adImage.setLayoutParams(adLayoutParams);


        startGetAnimation();
    }

    private void checkAndFinish() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            int[] viewLocation = new int[2];

            adImageLayout.getLocationOnScreen(viewLocation);


        } catch (Exception e) {
            // ignored: the page is closed below in any case
        } finally {
            // Runs even if the view lookups above throw, so the page always closes one second
            // after the get button is tapped; the Handler posts to the main thread where onClick
            // runs.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 1000);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closeAndFinish();
        } else if (v.getId() == R.id.adGet) {
            checkAndFinish();
        }
    }

    private void closeAndFinish() {
        this.finish();
        // Called right after finish() so the fade animation applies to this page's exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * These static accessors let the anonymous timer and ad callback classes reach this instance's
     * private fields.
     */
    public static CountDownTimer getCountDownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTimer;
    }

    public static TextView getCountDownText(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownText;
    }

    public static ImageView getCountdownImage(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownImage;
    }

    public static RelativeLayout getCloseLayout(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeLayout;
    }
}
