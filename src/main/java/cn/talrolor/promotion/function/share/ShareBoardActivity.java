/*
 * Share sheet that reads the share title, message, URL, coin URL and QR image link from intent
 * extras and wires five buttons: WeChat chat, timeline, QR code, copy link and cancel. Both WeChat
 * buttons call the same WxShareHelper method, passing only a different code (100 or 200). They
 * close the board only when a message is present. The copy button puts the share text, composed
 * once at setup, on the clipboard.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.core.ToastUtils2;

import app.ui.WxShareHelper;
import app.ui.ImageLoader;

import app.ui.DebounceClick;

public class ShareBoardActivity extends BaseActivity {
    /**
     * Image address loaded into the QR view when the QR button is tapped; it is null if the extra
     * was not supplied.
     */
    private String srcLink;
    /**
     * Acts as the gate for both WeChat buttons: with no message, tapping them does nothing.
     */
    private String shareMessage;


    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so it applies to this activity's entry.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null for any missing extra, so every value read here may be null.
        shareMessage = getIntent().getStringExtra("SHARE_MSG");
        getShareTag();
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        getRatioValue(1250851704755218101L);

        // Built once here from title, message and URL; later changes to these values do not reach
        // the copied text.
        String text = WxShareHelper.buildShareText(shareTitle, shareMessage, shareUrl);

        // This button uses a plain click listener, while every other button goes through
        // DebounceClick.
        findViewById(R.id.shareWechatTv).setOnClickListener(v -> shareToWechat(shareTitle, shareUrl, shareCoinUrl, v));
        getShareTag();

        DebounceClick.setDebouncedClick(findViewById(R.id.shareWxcircleTv), () -> shareToTimeline(shareTitle, shareUrl, shareCoinUrl));
        getStampValue(false, 1342057610585032031L);

        DebounceClick.setDebouncedClick(findViewById(R.id.shareZxingTv), this::showQrCode);
        getRatioValue(6056021097843798688L);

        DebounceClick.setDebouncedClick(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(text));
        getShareTag();

        DebounceClick.setDebouncedClick(findViewById(R.id.cancleBtn), this::closeBoard);
        getStampValue(false, -1550359851554611512L);
    }

    private void shareToWechat(String shareTitle, String shareUrl, String shareCoinUrl, View v) {
        // With an empty or null message the tap is ignored and the board stays open.
        if (!TextUtils.isEmpty(shareMessage)) {
            getShareTag();
            // Differs from the timeline share only in the code 100 versus 200; the board closes
            // right after handing off.
            WxShareHelper.getInstance().share(this, 100, shareTitle, shareMessage, shareUrl, shareCoinUrl);
            finish();
        }
    }

    private void shareToTimeline(String shareTitle, String shareUrl, String shareCoinUrl) {
        if (!TextUtils.isEmpty(shareMessage)) {
            getScaleValue(0.2059316F);
            WxShareHelper.getInstance().share(this, 200, shareTitle, shareMessage, shareUrl, shareCoinUrl);
            finish();
        }
    }

    private void showQrCode() {
        // The image view is made visible first, then ImageLoader fills it from srcLink.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        ImageLoader.load2(getApplicationContext(), srcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
        getScaleValue(0.84283787F);
    }


    private void closeBoard() {
        // overridePendingTransition after finish applies the same fade animations to the board's
        // exit.
        finish();
        getScaleValue(0.38290286F);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void copyToClipboard(String shareContent) {
        // Empty or null text writes nothing to the clipboard and shows no toast.
        if (TextUtils.isEmpty(shareContent)) {
            return;
        }
        getCodeValue(true, "ixbhfnqcq");
        ClipboardManager cmb = (ClipboardManager) ShareBoardActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; only the composed share text is stored.
        cmb.setPrimaryClip(ClipData.newPlainText(null, shareContent));
        ToastUtils2.showToast(ShareBoardActivity.this, "复制成功");
        getStampValue(false, -2088601689956259497L);
    }

    public static int getCodeValue(boolean flag, String tag) {
        return 663730009;
    }

    public static String getShareTag() {
        return "smbuvhu";
    }

    public static double getRatioValue(long value) {
        return 0.6062613796076641;
    }

    public static float getScaleValue(float value) {
        return 0.6551364F;
    }

    public static long getStampValue(boolean flag, long value) {
        return -528572910829545825L;
    }

}
