package app.wechat;

import static app.base.loader.AdManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ztwhd.dati.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ad.SdkManager;
import app.sdk.core.wxapi.WeChatEntryActivity;
import app.usercenter.UserCenterManager;
import app.withdraw.WithdrawRewardDialog;
import appserver.AdArea;
import appserver.AppServer;
import appserver.Member;
import cn.talrolor.promotion.function.share.ShareBoardActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The member's WeChat and Alipay accounts, the share board and the WeChat new-player withdraw,
 * with the app logged in. The requests' parameters (auth codes) cross the ad SDK's transport,
 * whose separators and cipher are hidden strings, and arrive empty: the binds get as far as the
 * server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private AppServer server;
    private Member member;
    private List<BaseReq> toWeChat;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        member = server.device();
        toWeChat = installWeChat();
        login();
    }

    @After
    public void tearDown() throws Exception {
        cachedApi().set(null, null);
        AdArea.config = null;
        server.stop();
    }

    /** WeChat answers at the name its SDK calls back; the auth code goes to the server for the user. */
    @Test
    public void weChatAuthAnswerIsHandledByTheCallbackActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent callback = new Intent().setComponent(new ComponentName(app, "com.ztwhd.dati.wxapi.WXEntryActivity"));
        assertEquals(WeChatEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(callback, 0).activityInfo.targetActivity);
        WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class, callback).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        waitFor(() -> "微信绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginState.getInstance().isLoggedIn());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        assertEquals(0, member.wechat);
    }

    /** The day withdraw's bind dialog runs the Alipay auth to Share/BindAlipay and shows its answer. */
    @Test
    public void alipayBindReachesTheServer() {
        WithdrawRewardDialog dialog = Robolectric.buildActivity(WithdrawRewardDialog.class).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        // The dialog's toast carries its own view.
        waitFor(() -> ShadowToast.getLatestToast() != null && "1：授权码为空".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        assertFalse(dialog.isFinishing());
        assertEquals(0, member.alipay);
    }

    /** The share board's chat button hands the invite page to WeChat as a chat message. */
    @Test
    public void shareToSessionGoesToWeChat() {
        String page = server.url() + "page/invite";
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_MSG", "来玩").putExtra("SHARE_TITLE", "答题").putExtra("SHARE_URL", page);
        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class, extras).setup().get();
        board.findViewById(R.id.shareWechatTv).performClick();
        assertTrue(board.isFinishing());
        SendMessageToWX.Req req = (SendMessageToWX.Req) toWeChat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(page, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("答题", req.message.title);
    }

    /**
     * A WeChat-bound new player takes the guide's amount and gets the receipt; the server closes
     * the offer. Whether it was taken is a parameter that arrives empty, so the server books a
     * decline.
     */
    @Test
    public void newPlayerWithdrawShowsTheReceipt() {
        member.wechat = 1;
        SdkManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        waitFor(() -> UserCenterManager.getInstance().getUserInfo().isWechatBound());
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 3000);
        AnswerResultAndWithdrawActivity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, guide).setup().get();
        ((CheckBox) page.findViewById(R.id.cbx_privacy)).setChecked(true);
        page.findViewById(R.id.iv_action).performClick();
        waitFor(page::isFinishing);
        Intent receipt = shadowOf(page).getNextStartedActivity();
        assertEquals(AnswerWithdrawResultActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(3000, receipt.getIntExtra("withdraw", 0));
        assertEquals(false, member.data.get("npWithdrawn"));
    }

    /** The receipt shows the amount, given in ten-thousandths of a yuan, to the fen. */
    @Test
    public void receiptShowsTheAmountToTheFen() {
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), AnswerWithdrawResultActivity.class).putExtra("withdraw", 1100);
        AnswerWithdrawResultActivity page = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, receipt).setup().get();
        assertEquals("￥0.11", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
    }

    /** WeChat on the device: the API the app caches, recording what is sent to it. */
    public static List<BaseReq> installWeChat() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        cachedApi().set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                }));
        return sent;
    }

    public static Field cachedApi() throws Exception {
        Field api = WeChatHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        return api;
    }

    /** The start's login after consent, with the operator's WeChat app id in the ad config. */
    public static void login() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdArea.config = new JSONObject().put("turn", 1).put("template", new JSONObject().put("weChatAppID", "wx0a1b2c3d4e5f6071"));
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        // Android makes the manifest's providers (androidx.startup's initializers) as the process
        // starts; Robolectric on first use.
        app.getContentResolver().acquireContentProviderClient("com.ztwhd.dati.androidx-startup").close();
        SdkManager.getInstance().initSdk(app);
        waitFor(() -> SdkManager.getInstance().isSdkInitialized() && UserCenterManager.getInstance().getUserInfo() != null);
    }
}
