/*
 * Binds the user's account to a third-party platform: WeChat login, a WeChat mini program, Alipay,
 * or other authorization ways. startBind picks the flow from a numeric way. bind picks it from a
 * label, but first fetches remote config, whose "wechartLoginWin" flag decides between the direct
 * platform flow and a WithdrawTipActivity prompt. Every outcome reaches the caller's
 * LoginCallback. A successful Alipay authorization marks the cached user's alipay flag and
 * refreshes user info. setBusy has an empty body, so its many calls change no state.
 */
package app.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.ad.SdkManager;

import sdk.auth.AlipayAuthManager;

import app.wechat.WeChatHelper;

import app.usercenter.UserCenterManager;

import app.core.main.ui.withdraw.dialog.WithdrawTipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.coin.ConfigService;
import app.coin.ServiceManager;
import app.coin.AuthService;

import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Sdk侧第三方登录/绑定实现
 */
public class ThirdPartyLogin implements AuthService {
    @Override
    public void startBind(Activity activity, int way, final LoginCallback loginCallback) {
        // Ways 1, 3 and 10 go to WeChat and way 2 to Alipay binding. Any other number is passed
        // straight to AlipayAuthManager.authorize as the way.
        switch (way) {
            case 1:
            case 3:
            case 10:
                setBusy(true);
                String wechatAppId = SdkManager.getInstance().getWeChatAppId(activity);
                // checkWechatAvailable has already reported the failure to the callback, so the
                // method just returns here.
                if (!checkWechatAvailable(activity, wechatAppId, loginCallback)) {
                    return;
                }
                // Only way 10 opens the mini program; ways 1 and 3 start the same native WeChat
                // login.
                if (way == 10) {
                    openMiniProgram(activity, wechatAppId, loginCallback);
                } else {
                    launchWechatLogin(activity, wechatAppId, loginCallback);
                }
                break;
            case 2:
                setBusy(true);
                bindAlipay(activity, loginCallback);
                break;
            default:
                setBusy(true);
                // The result goes through onBindResult carrying this same way value.
                AlipayAuthManager.getInstance().authorize(activity, ServiceManager.getInstance().getConfig().getAppKey(), way,
                        (success, message) -> onBindResult(way, loginCallback, success, message));
                break;
        }
    }

    @Override
    public void bind(Activity activity, final String bindLabel, final LoginCallback loginCallback) {
        String wechatAppId = null;
        // A null or empty label fails at once with a prompt to enter a platform, before any config
        // is fetched.
        if (TextUtils.isEmpty(bindLabel)) {
            setBusy(true);
            if (loginCallback != null) {
                loginCallback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        // The app id is read for every non-empty label, but it is only checked for "wechat" and
        // "xcx".
        wechatAppId = SdkManager.getInstance().getWeChatAppId(activity);
        if ("wechat".equals(bindLabel) || "xcx".equals(bindLabel)) {
            setBusy(true);
            if (!checkWechatAvailable(activity, wechatAppId, loginCallback)) {
                return;
            }
        }
        // The copy is needed because wechatAppId is reassigned above, and Java only lets the
        // anonymous callback capture effectively final locals.
        final String finalWechatAppId = wechatAppId;
        // The platform action runs only when the config response arrives, so bind itself returns
        // before any binding has started.
        ServiceManager.getConfigService().fetchConfig(new ConfigService.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                bindPlatform(activity, bindLabel, loginCallback, finalWechatAppId, response);
            }
        });
        setBusy(false);
    }

    public boolean checkWechatAvailable(Context context, String appId, LoginCallback callback) {
        // A missing app id is checked before WeChat availability, so an app without an id never
        // reaches getApi.
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            setBusy(false);
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        // A null API from WeChatHelper is treated as WeChat not being installed or usable.
        if (WeChatHelper.getApi(context, appId) == null) {
            setBusy(true);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        setBusy(false);
        return true;
    }

    private void bindPlatform(Activity activity, String bindLabel, LoginCallback loginCallback, String finalWechatAppId, JSONObject response) {
        // A null response, or a missing or false flag (optBoolean defaults to false), sends the
        // user to the tip activity instead of a platform flow.
        if (response != null && response.optBoolean("wechartLoginWin")) {
            setBusy(false);
            // bindLabel is non-empty here because bind rejects empty labels before fetching
            // config.
            switch (bindLabel) {
                case "wechat":
                    setBusy(true);
                    launchWechatLogin(activity, finalWechatAppId, loginCallback);
                    break;
                case "alipay":
                    bindAlipay(activity, loginCallback);
                    break;
                case "xcx":
                    openMiniProgram(activity, finalWechatAppId, loginCallback);
                    setBusy(true);
                    break;
                default:
                    // Any label other than the three handled, for example "qq", is reported as an
                    // unsupported platform.
                    if (loginCallback != null) {
                        loginCallback.onResult(false, "不支持平台");
                    }
                    break;
            }
            setBusy(true);
            return;
        }
        setBusy(true);
        // The confirmed flag and reason from the tip screen are forwarded to the caller unchanged.
        WithdrawTipActivity.start(activity, bindLabel, new WithdrawTipActivity.ResultCallback() {
            @Override
            public void onResult(boolean confirmed, String reason) {
                if (loginCallback != null) {
                    loginCallback.onResult(confirmed, reason);
                }
                setBusy(false);
            }
        });
        setBusy(true);
    }

    public void bindAlipay(Activity activity, LoginCallback callback) {
        // Way 2 is fixed here. The result goes through onThirdPartyAuthResult, which always calls
        // updateBindFlag, unlike onBindResult.
        AlipayAuthManager.getInstance().launchAuth(activity, ServiceManager.getInstance().getConfig().getAppKey(), 2,
                (success, message) -> onThirdPartyAuthResult(callback, success, message));
        setBusy(false);
    }

    private void onThirdPartyAuthResult(LoginCallback callback, boolean success, String message) {
        logBindFailure(success, message);
        setBusy(true);
        updateBindFlag(success);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    public void launchWechatLogin(Activity activity, String appId, LoginCallback callback) {
        // Success is reported right after the auth request is sent, before WeChat returns any
        // login result.
        WeChatHelper.sendAuth(activity, appId);
        setBusy(true);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public void openMiniProgram(Activity activity, String appId, LoginCallback callback) {
        ToastHelper.showToast("打开微信小程序中");
        final String originalId = "gh_xxxxxxxxxxxx";
        // If UTF-8 encoding throws, the mini program is not launched, yet the callback below still
        // reports success.
        try {
            setBusy(false);
            WeChatHelper.launchMiniProgram(activity, appId, originalId,
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterManager.getInstance().getSessionId(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setBusy(false);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public static void setBusy(boolean busy) {
    }

    private void onBindResult(int way, LoginCallback loginCallback, boolean success, String message) {

        logBindFailure(success, message);
        setBusy(true);
        // Only way 2 updates the local bind flag; results from other ways are just reported.
        if (2 == way) {
            updateBindFlag(success);
        }
        if (loginCallback != null) {
            loginCallback.onResult(success, message);
        }
    }

    private void logBindFailure(boolean success, String message) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + message;
        }
        setBusy(false);
    }

    private void updateBindFlag(boolean success) {
        // The flag changes only on success and only when a user info object is cached.
        if (success &&
                UserCenterManager.getInstance().getUserInfo() != null) {
            setBusy(true);
            // The local user info is marked first, so readers see the binding at once; the fetch
            // with a null callback then refreshes it from the server.
            UserCenterManager.getInstance().getUserInfo().alipay = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
        setBusy(true);
    }

    @Override
    public String getName() {
        return AuthService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
