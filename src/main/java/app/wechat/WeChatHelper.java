/*
 * Wraps WeChat OpenSDK calls. getApi creates and caches a single IWXAPI, and both login
 * authorisation requests and ShareBase sends go through it. Mini-program launches build a fresh
 * instance each time and do not use the cache.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.ToastUtils2;

public class WeChatHelper {
    /**
     * Cached only once WeChat is found installed, so until then each getApi call creates a new
     * instance and shows the toast again.
     */
    private static IWXAPI api;

    public static void sendAuth(final Context context, final String weChatAppID) {
        IWXAPI api = getApi(context, weChatAppID);
        if (api != null) {
            api.registerApp(weChatAppID);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is "sendAuth_" followed by the app package, e.g.
            // "sendAuth_com.example.app".
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);
        }
    }

    public static IWXAPI getApi(final Context context, final String weChatAppID) {
        // After the first success the cached api is returned whatever appId is passed, so the
        // first appId stays in use.
        if (api == null) { //如果缓存中没有微信 api
            final IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppID, true);
            if (!api.isWXAppInstalled()) {
                ToastUtils2.showToast(context, "没有安装微信");
                return null;
            }
            WeChatHelper.api = api;
            WeChatHelper.api.registerApp(weChatAppID);
        }
        return WeChatHelper.api;
    }

    /**
     * 调起小程序
     *
     * @param context       上下文
     * @param weChatAppId   微信appId
     * @param miniProgramId 小程序原始id
     * @param path          自定义页面地址
     */
    public static void launchMiniProgram(Context context, String weChatAppId, String miniProgramId, String path) {
        // Unlike getApi, this neither checks for an installed WeChat nor calls registerApp.
        IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        api.sendReq(req);
    }
}
