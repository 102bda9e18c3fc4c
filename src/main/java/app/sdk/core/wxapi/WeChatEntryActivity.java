/*
 * Receives WeChat SDK callbacks for auth, share and mini-program launch, and routes each response
 * by its type. onCreate and onNewIntent hand the intent to the IWXAPI, which calls onReq or onResp
 * here. A successful auth exchanges the code for user info over HTTP, and onUserInfo then logs in
 * or binds depending on the config's isLoggedIn flag, storing the openid through saveLoginInfo.
 * Share results leave as a local broadcast. A mini-program return refreshes the user record,
 * reports the bind result and brings the app's task forward.
 */
package app.sdk.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.http.HttpRequest;
import app.ad.SdkManager;

import org.json.JSONObject;

import app.module.ModuleManager;

import app.wechat.WeChatHelper;
import app.wechat.LoginState;

import app.usercenter.UserInfo;
import app.usercenter.UserCenterManager;
import app.usercenter.ApiUrls;

import app.core.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信回调：登陆授权、分享、小程序
 */
public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * No layout is set. Every onReq and onResp path calls finish, so the activity only relays
     * results.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id passed to the API comes from the navigation config.
        IWXAPI iwxapi = WeChatHelper.getApi(WeChatEntryActivity.this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (null != iwxapi) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so handleIntent below parses this
        // response rather than the one that first created the activity.
        setIntent(intent);
        IWXAPI iwxapi = WeChatHelper.getApi(WeChatEntryActivity.this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (null != iwxapi) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    /**
     * 微信终端触发的事件请求
     *
     * @param req 请求参数
     */
    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

     @Override
    public void onResp(BaseResp resp) {
         String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
         // Types other than auth (1), share (2) and mini-program launch (19) reach the outer
         // default, which only finishes.
         switch (resp.getType()) {
             case 1: { // 授权 回调信息
                 String tempString = ""; // 提示语 不能直接为 null
                 switch (resp.errCode) {
                     case BaseResp.ErrCode.ERR_AUTH_DENIED: { // 用户拒绝授权
                         onLoginDenied();
                         tempString = "登陆被拒绝";
                     }
                     break;
                     case BaseResp.ErrCode.ERR_USER_CANCEL: { // 用户点击取消并返回
                         onLoginCancelled();
                         tempString = "登陆取消";
                     }
                     break;
                     case BaseResp.ErrCode.ERR_OK: {
                         // Only an ERR_OK SendAuth.Resp carries a code. Any other errCode takes the
                         // default case and ends the login or bind flow as failed.
                         if (resp instanceof SendAuth.Resp) {
                              // The code and app id go to the backend to fetch user info. The
                              // callbacks may run after finish() below, and the handlers they
                              // reach use the application context rather than the activity.
                              String code = ((SendAuth.Resp) resp).code;
                              // 微信登陆 从后台获取用户 openid
                              HttpRequest.get(ApiUrls.getV2BaseUrl(), "WeiXin/GetUserInfo")
                                      .addParam("code", code)
                                      .addParam("appId", SdkManager.getInstance().getConfig().getAppId())
                                      .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                                          @Override
                                          public void onFailure(String message) {
                                              super.onFailure(message);
                                              // onLoginFailed clears the stored openid and detail
                                              // before reporting.
                                              onLoginFailed(message);
                                          }

                                          @Override
                                          public void onSuccess(JSONObject userInfo) {
                                              WeChatEntryActivity.this.onUserInfo(userInfo);
                                          }
                                      });
                         }
                     }
                     break;
                     default: {
                         // Any other errCode gets the same isLoggedIn split as cancel and deny,
                         // but with no statistics event and no toast.
                         if (SdkManager.getInstance().getConfig().isLoggedIn()) {
                             SdkManager.getInstance().onLoginFailed("登陆失败");
                         } else {
                             LoginState.getInstance().setLoggedIn(false);
                         }
                     }
                     break;
                 }
                 // Only the denied and cancelled cases set tempString, so ERR_OK and the default
                 // case show no toast here.
                 if (!TextUtils.isEmpty(tempString)) {
                     ToastUtils2.showToast(getApplicationContext(), tempString);
                 }
                 finish();
             }
             break;
             case 2: { // 分享 回调信息
                 switch (resp.errCode) {
                     case BaseResp.ErrCode.ERR_OK: { // 分享成功
                         // The share result is 1 for ERR_OK and 0 for any other errCode.
                         sendShareResult(1);
                         finish();
                     }
                     break;
                     default: { // 分享失败
                         sendShareResult(0);
                         finish();
                     }
                     break;
                 }
             }
             break;
             case 19: { // 启动小程序 回调信息
                 // finish runs first; the user request and the relaunch below still run after it.
                 finish();
                 // 刷新用户信息并上报微信绑定结果
                 HttpRequest.get(ApiUrls.getWebBaseUrl(), "v1/getuser")
                         .execute(new HttpRequest.JsonResponseListener<UserInfo>(UserInfo.class) {
                             @Override
                             public void onFailure(String message) {
                                 super.onFailure(message);
                                 QfqStatistics.create("bind_wechat")
                                         .params("bind_state", "微信绑定失败")
                                         .params("bind_fail", "v1/getuser接口请求异常").send();
                                 LoginState.getInstance().setLoggedIn(false);
                             }

                             @Override
                             public void onSuccess(UserInfo info) {
                                 super.onSuccess(info);
                                 if (info != null) {
                                     UserCenterManager.getInstance().setUserInfo(info);
                                 }
                                 // bound is false when the response is null or reports no WeChat
                                 // binding, and LoginState takes that same value.
                                 boolean bound = info != null && info.isWechatBound();
                                 QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                 if (bound) {
                                     statistics.params("bind_state", "微信绑定成功");
                                 } else {
                                     // The mini-program response's errStr is reported as the
                                     // failure reason.
                                     statistics.params("bind_state", "微信绑定失败")
                                             .params("bind_fail", resp.errStr);
                                 }
                                 statistics.send();
                                 LoginState.getInstance().setLoggedIn(bound);
                             }
                         });
                 // 回到本应用
                 Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                 // The launch intent is null when the package has no launcher entry, and then
                 // nothing is started.
                 if (launchIntent != null) {
                     // With NEW_TASK and RESET_TASK_IF_NEEDED the launch behaves like a launcher
                     // tap, bringing an existing task of the app to the front.
                     launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                     try {
                         startActivity(launchIntent);
                     } catch (Exception e) {
                         // 无法启动时忽略
                     }
                 }
             }
             break;
             default: {
                 finish();
             }
             break;
         }
    }


    /**
     * 登陆取消
     */
    public void onLoginCancelled() {
        // When isLoggedIn is true, the failure goes to SdkManager and a statistics event;
        // otherwise LoginState is set to false. onLoginDenied follows the same split with a
        // different message.
        if (SdkManager.getInstance().getConfig().isLoggedIn()) {
            SdkManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 登陆拒绝
     */
    public void onLoginDenied() {
        if (SdkManager.getInstance().getConfig().isLoggedIn()) {
            SdkManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 保存登陆信息
     *
     * @param isLogin 是否微信登录获取opendid成功
     */
    private void saveLoginInfo(boolean isLogin, String openid, String userinfo) {
        // false clears all three stored keys; true writes the openid and the raw user JSON and
        // marks the new detail as not bound yet.
        if (isLogin) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userinfo);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * 获取用户信息接口
     */
    public void onUserInfo(JSONObject userinfo) {
        // openid is null when the response is null and "" when it has no openid key.
        // TextUtils.isEmpty treats both as missing.
        String openid = userinfo == null ? null : userinfo.optString("openid");
        // isLoggedIn true selects the login branch; false selects the bind branch.
        if (SdkManager.getInstance().getConfig().isLoggedIn()) {
            // 微信登陆
            if (TextUtils.isEmpty(openid)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // userinfo is non-null here, since a non-empty openid implies it. The info is
                // saved before autoLogin is called, so the stored values are in place when it
                // starts.
                saveLoginInfo(true, openid, userinfo.toString());
                SdkManager.getInstance().autoLogin(getApplicationContext());
            }
        } else {
            // 绑定微信
            if (TextUtils.isEmpty(openid)) {
                // A missing openid in the bind flow clears the stored keys, marks LoginState false
                // and shows a toast instead of calling SdkManager.
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openid, userinfo.toString());
                // As in the login branch, the stored openid and detail are written before
                // bindWeChatInfo is called.
                SdkManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }

    /**
     * 用户信息失败
     */
    public void onLoginFailed(String msg) {
        // The stored keys are cleared in both branches. msg appears only in the statistics event;
        // the messages shown to SdkManager and the toast are fixed strings.
        saveLoginInfo(false, null, null);
        if (SdkManager.getInstance().getConfig().isLoggedIn()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + msg).send();
            SdkManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            LoginState.getInstance().setLoggedIn(false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * 分享结果
     */
    private void sendShareResult(int type) {
        // Receivers must register for this action string. LocalBroadcastManager limits delivery to
        // this app's process.
        Intent intent0 = new Intent();
        intent0.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent0.putExtra("SHARE_RESULT", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent0);
    }
}
