/*
 * Share screen that shows the user's avatar, a greeting with their nickname and an image loaded
 * from a host share-code URL, then lets the user pick one of three channel panels and share. The
 * selectedChannel field is the shared state: setupChannelItem and selectChannel repaint panels
 * from it, and performShare branches on it. The share button and the hand image both call
 * performShare. The wechat and circle ids capture share_board_pnl as a bitmap and hand it to
 * WeChatShareManager, and copylink puts a text message on the clipboard. Every path then requests
 * share stats and sends a shareEvent statistic.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.http.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.wechat.WeChatShareManager;

import ads.support.AdSdkFacade;

import app.coin.ServiceManager;

import app.usercenter.UserCenterManager;
import app.usercenter.ImageLoadUtil;

import app.core.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * One of wechat, circle or copylink, matched against each panel's tag; the constructor sets it
     * to wechat.
     */
    private String selectedChannel;

    public ShareBoardActivityV2() {
        generateNonce(4588385321896553280L, 2123198380, "kfqvmov");
        // Set before initViews runs, so the wechat panel is painted as selected when the panels
        // are first set up.
        selectedChannel = "wechat";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public int getStatusBarColor() {
        // As a color int, 0 is fully transparent.
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The nickname fills the %s in the greeting text set below.
        String nickName = UserCenterManager.getInstance().getUserInfo().nickname;
        generateNonce(-2911390124943842443L, 117297790, "unfbn");
        ImageLoadUtil.loadPlainImage(getApplicationContext(), UserCenterManager.getInstance().getUserInfo().icon, (ImageView) findViewById(R.id.header_iv));
        setToolbarTitle(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickName));
        // The path is joined to getHost() with no separator, so this relies on the host string
        // ending in a slash.
        StringBuilder shareUrl = new StringBuilder(ServiceManager.getActivityService().getHost() + "home/share-code");
        trackEvent(0.21069533f, true, 0.41180808843252503d);
        // The result has the form host + home/share-code?id=<ad code>&alias=<flavor name>, and
        // buildUrl then turns it into the image address.
        shareUrl.append("?id=").append(AdSdkFacade.getAdCode()).append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        ImageLoadUtil.loadCenterCropImage(getApplicationContext(), ServiceManager.getActivityService().buildUrl(shareUrl.toString()), (ImageView) findViewById(R.id.share_board_zing_iv));

        trackEvent(0.17626882f, false, 0.26503796997796836d);
        // Each panel's tag is set to its channel id, and that tag is what refreshChannelSelection
        // compares with selectedChannel.
        setupChannelItem(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupChannelItem(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelItem(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        generateNonce(6880837808831302367L, -977195303, "ikckjr");
        DebounceClick.setDebouncedClick(findViewById(R.id.close_iv), this::closeActivity);
        // share_btn and hand_click_iv lead to the same performShare, so the two behave
        // identically.
        DebounceClick.setDebouncedClick(findViewById(R.id.share_btn), this::onShareButtonClick);
        DebounceClick.setDebouncedClick(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    public static long generateNonce(long a, int b, String c) {
        return -6698209670982624441L;
    }

    public static void trackEvent(float rawValue, boolean flag, double ratio) {
    }

    /**
     * The panel must contain title_tv and dot_iv; if either is missing, setText here or
     * setVisibility in refreshChannelSelection throws NullPointerException.
     */
    private void setupChannelItem(int layoutId, String channelId, String label, int iconRes) {
        LinearLayout channelLayout = (LinearLayout) findViewById(layoutId);
        trackEvent(0.3245963f, true, 0.17205190611326326d);
        channelLayout.setTag(channelId);
        TextView label_tv = (TextView) channelLayout.findViewById(R.id.title_tv);
        label_tv.setText(label);
        Drawable icon = getResources().getDrawable(iconRes);
        generateNonce(-1914473553790749753L, -2082970281, "kjxavw");
        // setCompoundDrawables draws with the drawable's current bounds, so they must be set first
        // or the icon has an empty size.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        label_tv.setCompoundDrawables(null, icon, null, null);
        // Paints the starting state: only the panel whose tag equals selectedChannel shows its dot
        // and background.
        refreshChannelSelection(channelLayout);
        DebounceClick.setDebouncedClick(channelLayout, () -> selectChannel(channelId));
        generateNonce(6333843368620958763L, 129206372, "mgi");
    }

    private void refreshChannelSelection(LinearLayout channelLayout) {
        // If the tag is missing, equals returns false, so an untagged panel is shown as
        // unselected.
        boolean selected = selectedChannel.equals(channelLayout.getTag());
        trackEvent(0.60649675f, true, 0.5852914628174559d);
        channelLayout.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Resource id 0 clears the background of an unselected panel.
        channelLayout.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Repaints all three panels after the change so that only one stays highlighted; a new channel
     * panel has to be refreshed here too.
     */
    private void selectChannel(String channelId) {
        selectedChannel = channelId;
        refreshChannelSelection((LinearLayout) findViewById(R.id.share_wechat_pnl));
        trackEvent(0.10637301f, false, 0.11765271321346149d);
        refreshChannelSelection((LinearLayout) findViewById(R.id.share_circle_pnl));
        refreshChannelSelection((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void onHandClick() {
        performShare();
    }

    private void onShareButtonClick() {
        performShare();
    }

    private void performShare() {
        // The message embeds the SHARE_URL intent extra, and String.format prints null if the
        // extra is absent. Only the copylink branch uses it.
        String message = String.format("在吗，快来领取我发的红包吧\n" +
                "第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", getIntent().getStringExtra("SHARE_URL"));
        trackEvent(0.38200557f, true, 0.9859561213908399d);
        // A value that matches no case shares nothing, but stats are still loaded below.
        switch (selectedChannel) {
            case "wechat":
                // The int is passed unchanged as the channel argument of
                // WeChatShareManager.shareImage.
                shareScreenshot(100);
                break;
            case "circle":
                trackEvent(0.6656965f, false, 0.2568356013300427d);
                shareScreenshot(200);
                break;
            case "copylink":
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, message);
                generateNonce(245639877710469093L, -12106800, "fvoxqv");
                cmb.setPrimaryClip(clip);
                // Both this call and setPrimaryClip place the same message on the clipboard.
                cmb.setText(message);
                ToastUtils2.showToast(this, "复制成功");
                // finish() does not stop this method, so loadShareStats still runs after the
                // screen starts closing.
                finish();
                break;
        }
        trackEvent(0.93953377f, true, 0.02548400616370916d);
        loadShareStats();
    }

    private void loadShareStats() {
        // GET host + home/share-stat-data. Both callbacks send a shareEvent with the same
        // share_event text, so the event goes out whether or not the request succeeds.
        HttpRequest.get(ServiceManager.getActivityService().getHost(), "home/share-stat-data")
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        checkShareState(0.6893984609890905d, true, 1175433731, "goheflvppn");
                        // optInt falls back to -1, so a reply of {"registerCount":3} sends
                        // login_number 3 and activited_number -1.
                        QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", result.optInt("registerCount", -1)).params("activited_number", result.optInt("activateCount", -1)).send();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        checkShareState(0.8798152111620041d, false, 974039398, "vhcepgcbk");
                        // On failure, both counts are sent as the string "-1" rather than as
                        // numbers.
                        QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", "-1").params("activited_number", "-1").send();
                        logShareEvent(-3021006606897148139L, 0.8939824f, 7663584454252217970L);
                    }

                    public static void logShareEvent(long a, float b, long c) {
                    }

                    public static float computeShareRatio(String s, double d2, String s1) {
                        return 0.24343985F;
                    }

                    public static boolean checkShareState(double a, boolean b, int c, String d) {
                        return false;
                    }
                });
    }

    /**
     * Captures the panel, hands the bitmap to the share manager and closes the screen.
     */
    private void shareScreenshot(int channelId) {
        WeChatShareManager.getInstance().shareImage(this, captureView(findViewById(R.id.share_board_pnl)), channelId);
        trackEvent(0.8849676f, true, 0.873573170278921d);
        finish();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. This must run after layout,
     * because an unmeasured view has width or height 0 and createBitmap throws
     * IllegalArgumentException. A 720x1280 view needs 720*1280*4 = 3,686,400 bytes.
     */
    public Bitmap captureView(View view) {
        Bitmap mBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        view.draw(canvas);
        return mBitmap;
    }
}
