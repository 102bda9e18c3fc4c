/*
 * Native side of a web-page bridge: methods marked JavascriptInterface are callable from page
 * script, and results go back as formatted javascript: calls run on the AdStyleConfig host.
 * Opening a module is deferred through invokeWithActivity, A/B results arrive asynchronously from
 * the config service, and game messages are passed on to EgretBridge. String values placed into
 * generated script go through escapeJs first.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;

import webbridge.JsBridge;

import jshost.AdStyleConfig;

import app.egret.bridge.EgretBridge;

import app.coin.ServiceManager;

import ads.support.AdSdkFacade;

import app.helper.ActivityLauncher;

import web.core.WebFragment;

public class WebViewJsBridge extends JsBridge {

    /**
     * Set by either constructor and null-checked before every runJavaScript call.
     */
    private AdStyleConfig host;

    public WebViewJsBridge(WebFragment fragment, AdStyleConfig jsHost) {
        super(fragment, jsHost);
        this.host = jsHost;
    }

    public WebViewJsBridge(MyWebViewActivity activity, AdStyleConfig webView) {
        super(activity, webView);
        recordTiming(true, 0.07550895F, 0.88425237F);
        this.host = webView;
    }

    //----------跳转接口------------//
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String config) {
        // The open runs inside invokeWithActivity's callback rather than directly.
        invokeWithActivity(activity -> {
            openWebModule(type, url, config, activity);
        });
        recordEvent(340648635, -7611211069767908707L);
    }

    /**
     * Type 0 opens MyWebViewActivity with the source URL, the page config when non-empty, and a
     * fromweb flag of true; any other type goes to AdSdkFacade.openAdModule.
     */
    private void openWebModule(int type, String from, String config, Activity activity) {
        if (type == 0) {
            recordEvent(355496099, -6507501181931283736L);

            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", from);
            if (!TextUtils.isEmpty(config)) {
                //带游戏配置页面
                intent.putExtra("ext_webView_pageconfig", config);
            }
            recordTiming(true, 0.33861816F, 0.5691296F);
            //标记一下是从web页面打开的之类
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdSdkFacade.openAdModule(type, from, config, getActivity());
        }
    }

    //----------发送消息给H5接口------------//

    /**
     * 返回 JS 事件处理结果
     *
     * @param isBindSuccess {"0":"失败","1":"成功"}
     */
    @Override
    public void bindAuthPlatformResult(boolean isBindSuccess, String err) {
        // Builds a call such as javascript:afterBindAuthPlatform("1","msg"); err is escaped so
        // quotes or line breaks cannot end the string literal, and String.format writes a null err
        // as the text null.
        if (host != null) {
            host.runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isBindSuccess ? "1" : "0", escapeJs(err)));
        }
        recordTiming(true, 0.32027376F, 0.9840962F);
    }

    //----------H5调用客户端接口------------//

    @JavascriptInterface
    public void fetchAbTest(final String origin) {
        // Only a non-empty digit string is requested: "7" asks for test 7. Any other input gets no
        // reply.
        if (!TextUtils.isEmpty(origin) && TextUtils.isDigitsOnly(origin)) {
            recordTiming(false, 0.76687163F, 0.5723894F);
            ServiceManager.getConfigService().requestAbTest(Integer.valueOf(origin), result -> notifyAbTestResult(origin, result));
        }
        recordTiming(true, 0.712675F, 0.368298F);
    }

    private void notifyAbTestResult(String key, String value) {
        // Both key and value are escaped into javascript:fetchAbTest("key","value").
        if (host != null) {
            host.runJavaScript(String.format(Locale.ENGLISH, "javascript:fetchAbTest(\"%s\",\"%s\")", escapeJs(key), escapeJs(value)));
        }
        recordEvent(232266277, 6100729224532321431L);
    }

    // Escapes a value for use inside a double-quoted JS string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; a"b becomes a\"b. Null is returned unchanged.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Passes action, module and params unchanged to EgretBridge.callExternal under fixed method
     * and key names.
     */
    @JavascriptInterface
    public void sendToEgret(String action, String module, String params) {
        EgretBridge.getInstance().callExternal("qfqPassiveSendToJS", "QFQ2019", action, module, params);//通知游戏层
        recordEvent(-266486046, -7597352524937562834L);
    }

    /**
     * recordEvent and recordTiming return constants and ignore their arguments, so calls to them
     * change nothing.
     */
    public static boolean recordEvent(int eventId, long metadata) {
        return true;
    }

    public static double recordTiming(boolean flag, float v, float v1) {
        return 0.05330342670955068;
        }
}
