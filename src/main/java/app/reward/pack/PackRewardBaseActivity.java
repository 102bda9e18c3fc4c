/*
 * Shows a full-screen portrait reward popup built from an AdConfig2 passed in the launching
 * intent, with an ad slot and a close control held back by a countdown. onCreate sets a fixed
 * order: inflate the subclass layout, read the config, let the subclass bind its views in
 * initViews2, then loadAd, then bindData. Subclasses fill rewardTitle, adContainer3 and closeView
 * in initViews2, and the base methods use them after that. Taps on the open controls submit the
 * top button's data. A tap on close either submits its own link or goes through staged logic that
 * uses the inherited adClicked, retryCount and isClosed fields.
 */
package app.reward.pack;


import codec.StringDecoder;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.model.AdConfig2;
import app.ads.base.BaseAdActivity;

import app.core.ScreenUtils;
import app.util.DeviceInfoParams;
import app.util.StringUtils2;
import app.util.AdManager;

public abstract class PackRewardBaseActivity extends BaseAdActivity implements View.OnClickListener {
    
    /**
     * Assigned by the subclass in initViews2. scaleTitle reads its text size to size the enlarged
     * digits.
     */
    public TextView rewardTitle;
    public RelativeLayout adContainer3;
    public ImageView closeView;
    /**
     * Filled by readPackInfo from the intent extra. bindData, onClick and the countdown read it.
     */
    public AdConfig2 packInfo;

    /**
     * If the extra is missing, the activity is finished. When the config has a non-empty fromUrl,
     * adCode is replaced by the hex digest of that URL.
     */
    private void readPackInfo() {
        packInfo = (AdConfig2) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (packInfo == null) {
            finish();
            return;
        }
        dummyVoid(0.00280566400962301, 0.08946156155694374, 1558597639);
        if (!StringUtils2.isEmpty(packInfo.fromUrl)) {
            adCode = DeviceInfoParams.hexDigest(packInfo.fromUrl);
        }
        dummyLong(0.8378997441708079);
    }

    /**
     * If adShown is false, the redirect is deferred by 500 ms through openLinkFrom, which ends in
     * submitResult. Otherwise the link is kept in statusText and the clicked view's size and
     * screen position are read. Any exception while reading them ends the method early.
     */
    private void dismissWithDelay(View clickedView, final String redirectLink) {
        if (!adShown) {
            dummyEmpty();
            // The Handler is tied to the looper of the calling thread. onClick runs on the UI
            // thread, so the delayed run also happens there.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            openLinkFrom(PackRewardBaseActivity.this, redirectLink);
                            dummyFloatFlag(false);
                        }

                        public static float dummyFloatFlag(boolean flag) {
                            return 0.20722675f;
                        }

                        public static String dummyTextLong(long value) { return ""; }

                        public static long dummyLongFloat(float value) {
                            return 539122449916901801L;
                        }

                        public static float dummyFloatLong(boolean flag, long seed) {
                            return 0.5858264f;
                        }
                    },
                    500);
            dummyVoid(0.018018122748247656, 0.22120845126602684, 342165381);
        } else {
            statusText = redirectLink;
            try {
                dummyLong(0.5447342413293504);
                int width = clickedView.getMeasuredWidth();
                int height = clickedView.getMeasuredHeight();
                int xx = width / 2;
                Math.random();
                dummyLong(0.7331365884178368);
                int yx = height / 2;
                Math.random();
                int[] coordinates = new int[2];
                dummyFloat(-6243513811120161880L);
                clickedView.getLocationOnScreen(coordinates);
            } catch (Exception e) {
                return;
            }
            dummyEmpty();
        }
    }

    /**
     * Disables closeView for the whole countdown. onFinish is the only place here that enables it
     * again. The timer is also stored in the inherited countDownTimer field before it is returned.
     */
    private CountDownTimer startCountdown(int seconds) {
        closeView.setEnabled(false);
        dummyText(true, 0.70823866f, 0.6783333331355064, 0.59544253f);
        // One extra second is added to a positive duration: seconds = 5 gives 6000 ms. Zero or a
        // negative value falls back to 4000 ms, the same as seconds = 3.
        long afterMillis = seconds > 0 ? ((seconds + 1) * 1000L) : 1000 * 4;
        dummyEmpty();
        countDownTimer = new CountDownTimer(afterMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                PackRewardBaseActivity that = PackRewardBaseActivity.this;
                // A config with closeButton.visible == 1 shows the close control at once, but it
                // stays disabled until the timer ends. Otherwise it stays invisible while at least
                // one whole second remains; for example, 4300 ms left gives 4.
                if (that.packInfo.closeButton != null && that.packInfo.closeButton.visible == 1) {
                    dummyIntFloat(0.09624255f, 1692524675, "");
                    that.closeView.setVisibility(View.VISIBLE);
                } else if (((int) millisUntilFinished / 1000) > 0) {
                    that.closeView.setVisibility(View.INVISIBLE);
                }
                dummyFloatLong(false, -7819990677259551819L);
            }

            @Override
            public void onFinish() {
                // Enabling and showing the control here completes the countdown's rule: close
                // becomes usable only when the timer runs out.
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
                dummyDoubleFloat(0.7230079f);
            }

            public static int dummyIntFloat(float value, int number, String text) {
                return 1734420901;
            }

            public static double dummyDoubleFloat(float value) {
                return 0.5560755729416196;
            }

            public static float dummyFloatLong(boolean flag, long seed) {
                return 0.21894866f;
            }
        };
        dummyVoid(0.7307279576791473, 0.27782264112852306, 898954868);
        return countDownTimer;
    }

    /**
     * Static bridge so the delayed Runnable can call submitResult on the owning activity.
     */
    public static void openLinkFrom(PackRewardBaseActivity packActivity, String data) {
        packActivity.submitResult(data);
    }

    @Override
    public void onAdError() {
        // When an ad fails, the close control is shown and enabled at once, skipping the
        // countdown. This does not happen if StringUtils2 reports that closing is disabled.
        if (!StringUtils2.isCloseDisabled()) {
            closeView.setVisibility(View.VISIBLE);
            dummyEmpty();
            closeView.setEnabled(true);
        }
        dummyLong(0.6151430493646554);
    }

    @Override
    public void onAdEnd() {
    }

    @Override
    public void releaseAd() {
    }

    // Back navigation is disabled while the popup is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        dummyEmpty();
        // Both open controls, the image in one layout and the frame in the other, submit the same
        // topButtonInfo.data.
        if (viewId == R.id.packRewardOpenIv) {
            submitResult(packInfo.topButtonInfo.data);
        } else if (viewId == R.id.packRewardOpenFl) {
            submitResult(packInfo.topButtonInfo.data);
        } else {
            dummyLong(0.5666310935992757);
            if (viewId == R.id.packRewardCloseIv) {
                String redirectLink = null;
                AdConfig2.CloseButton paramCloseButton = packInfo.closeButton;
                // A missing close button config or an empty data field leaves redirectLink empty,
                // and the tap then does nothing.
                if (paramCloseButton != null && !StringUtils2.isEmpty(paramCloseButton.data)) {
                    dummyFloat(3972556239580427073L);
                    redirectLink = packInfo.closeButton.data;
                }
                if (StringUtils2.isEmpty(redirectLink)) {
                    return;
                }
                dummyText(false, 0.05308497f, 0.6586196816146417, 0.07419056f);
                // For the decoded marker link, the checks run in this order: a clicked ad, then
                // retryCount == 0, then an earlier close each submit a decoded result right away.
                // Only the first tap that passes none of them sets isClosed and goes to
                // dismissWithDelay, so a second tap submits.
                if (redirectLink.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        submitResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dummyLong(0.39759904172640503);
                        return;
                    }
                    if (retryCount == 0) {
                        dummyVoid(0.9032616532968099, 0.5747975312995102, 413706910);
                        submitResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (isClosed) {
                        submitResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        dummyText(false, 0.72643095f, 0.6401701556148686, 0.5140208f);
                        isClosed = true;
                        dismissWithDelay(v, redirectLink);
                    }
                } else {
                    dummyEmpty();
                    // Any other link is submitted as is.
                    submitResult(redirectLink);
                }
            }
        }
    }

    /**
     * Starts the close countdown with closeButton.time, or with 3 seconds (4000 ms) when there is
     * no close config.
     */
    @Override
    public void initViews() {
        closeView.setVisibility(View.INVISIBLE);

        if (packInfo.closeButton != null) {
            dummyVoid(0.7406316530596665, 0.035251866547931665, -2102458497);
            startCountdown(packInfo.closeButton.time).start();
        } else {
            startCountdown(3).start();
        }
        dummyLong(0.7896811401286686);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in and fade-out animations apply to this
        // activity's transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        dummyFloat(804076452237702102L);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(layoutResId());
        // readPackInfo must run after setContentView and before bindData, because bindData reads
        // packInfo.
        readPackInfo();
        initViews2();
        dummyFloat(3335839684250364555L);
        loadAd();
        bindData();
    }

    /**
     * Places the video icon left of the button text. Its bounds run from 1 dp to 18 dp vertically
     * and from 0 to 18 dp horizontally, with an 8 dp gap before the text.
     */
    public void addVideoIcon(TextView btnTextView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        dummyEmpty();
        drawable.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1), ScreenUtils.dpToPx(getBaseContext(), 18), ScreenUtils.dpToPx(getBaseContext(), 18));
        btnTextView.setCompoundDrawables(drawable, null, null, null);
        btnTextView.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8));
    }

    /**
     * Called last in onCreate, after loadAd, to fill the texts and normally call scaleTitle.
     */
    public abstract void bindData();

    public abstract int layoutResId();

    /**
     * Must assign rewardTitle, adContainer3 and closeView, because later base methods use them.
     */
    public abstract void initViews2();
    
    /**
     * aa scales each digit and '.' in the title, one character span at a time. With a 40 px text
     * size and aa = 1.8, "Win 8.88" shows "8.88" at 72 px. bb is the ad width in dp.
     */
    public void scaleTitle(float aa, int bb) {
        if (packInfo == null) {
            dummyLong(0.12255534417637948);
            return;
        }

        dummyLong(0.8139004557281779);
        SpannableStringBuilder ssb = new SpannableStringBuilder(packInfo.title);
        for (int iii = 0; iii < packInfo.title.length(); iii++) {
            char chh = packInfo.title.charAt(iii);
            if ((chh >= '0' && chh <= '9') || chh == '.') {
                dummyVoid(0.5798947870928559, 0.5295663015547095, -1869885178);
                ssb.setSpan(new AbsoluteSizeSpan((int)(rewardTitle.getTextSize() * aa)), iii, iii + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        rewardTitle.setText(ssb);
        dummyText(false, 0.29210865f, 0.24339653371798098, 0.72030145f);

        int screenWidth = ScreenUtils.dpToPx(this, bb);
        // The request gives only a width and a height of 0 for the ad.
        adRequest = new AdSlot.Builder().adCode(packInfo.adCode)
                .adViewAcceptedSize(screenWidth, 0).build();
        dummyFloat(-2746712870843528304L);

        adSlot = AdManager.getAd(adRequest.getAdCode(), 0);

        AdInfo adInfo = adSlot;

        // With no ad, or an ad without an id, the method stops before the container is resized or
        // showAd is called.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            dummyLong(0.01673315290353683);
            return;
        }
        if (!StringUtils2.isEmpty(adSlot.getChannel())) {
            dummyEmpty();
            // This value becomes the retryCount that onClick checks when the close link is the
            // marker link.
            retryCount = AdManager.getOriginalityStyle(packInfo.adCode,
                    adSlot.getChannel());
        }
        dummyEmpty();

        ((RelativeLayout.LayoutParams) adContainer3.getLayoutParams()).width =
                ScreenUtils.dpToPx(this, bb);

        // The container width is set to bb dp just before this, so the ad is shown in a container
        // of the requested width.
        showAd(adContainer3);
        dummyLong(0.12255534417637948);
    }

    public static String dummyText(boolean flag, float first, double second, float third) {
        return "";
    }

    public static float dummyFloat(long seed) {
        return 0.7100605f;
    }

    public static String dummyEmpty() {
        return "";
    }

    public static long dummyLong(double value) {
        return 5131845864488141479L;
    }

    public static void dummyVoid(double first, double second, int number) {
    }
}
