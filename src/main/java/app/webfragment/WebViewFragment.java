/*
 * Hosts an in-app browser page for ad and reward content. onAttach keeps the activity, onCreate
 * reads the page config and URL, and onCreateView builds the JS bridges, binds views and WebView
 * clients, registers local receivers and result callbacks, then loads the page once a user session
 * exists. The last URL is stored in MMKV, so a later load with no config falls back to it, then to
 * a default or debug address. Static accessors let anonymous listeners and other classes reach
 * private state such as the WebView, the cookie and the upload callbacks. The resumed flag and
 * visibleCount together decide when scripts are pushed into the page, and onDestroyView and
 * onDestroy undo the registrations.
 */
package app.webfragment;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ad.sdk.R;
import app.receiver.web.WebLoadHolder;
import ad.popup.view.TencentSwipeWebView;
import app.sdk.ads.module.model.info.RewardInfo;
import ads.model.CallbackInfo;
import ads.report.info.PageConfig;
import ads.report.info.UserInfo;
import app.sdk.ads.module.page.dialog.RewardVideoDialogActivity;
import app.sdk.core.ad.page.reward.RewardVideoDialogActivityAlt;

import org.json.JSONObject;

import app.ads.SdkSettings;
import app.ads.ApiClient;

import browser.BrowserHost;

import app.ads2.AdSdkManager;

import drawable.LoadingDrawable;

import utils.ApiUrls;
import app.util.DeviceInfoParams;
import app.util.StringUtils2;
import app.core.ToastUtils2;
import app.util.UsageStatsHelper;

import ads.support.AdSdkFacade;

import app.ads4.AdHost;

import app.adloader.LockedHandler;
import app.adloader.CallbackDispatcher;
import adloader.ResourceDownloadTask;

import app.jsbridge.AdJsBridge;
import app.jsbridge.WebAdJsBridge;


@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements BrowserHost, AdHost {

    /**
     * Host activity captured in onAttach; the static getHostActivity, receiver registration and
     * UI-thread posts all read it, so it is null before attach.
     */
    private Activity activity;
    private TencentSwipeWebView webView; // X5内核WebView
    private ImageView backIcon;
    private ImageView closeIcon;
    private TextView titleView;
    private ImageView refreshIcon;
    private ImageView loadingIcon;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private String url;
    /**
     * Set only by onBridgeReady; until then onPause and onResume skip the WebView lifecycle calls
     * and onPageVisible loads nothing.
     */
    private boolean resumed;
    //JS接口
    private AdJsBridge jsInterface;
    /**
     * Last navigation config given to setNavBarConfig; it is applied again when an activity result
     * with request code 17 arrives.
     */
    private CallbackInfo navBarConfig;
    /**
     * Counts onPageVisible calls and is reset to 0 by handleLoadConfig; a non-zero count makes
     * onBridgeReady push its script as soon as the bridge is ready.
     */
    private int visibleCount = 0;
    /**
     * Makes loadInitialPage a one-shot; handleLoadConfig clears it to force a fresh load.
     */
    private boolean loaded;
    /**
     * Created in onCreateView; the loading timeout and the delayed ad display are posted through
     * it.
     */
    private LockedHandler handler;
    /**
     * Parsed from JSON in readArguments or handleLoadConfig; while null, the page comes from
     * getLoadUrl instead of url.
     */
    private PageConfig pageConfig;
    private LoadingDrawable loadingDrawable;
    private static final int REQUEST_CODE_IMAGE = 10000; //请求打开相册
    /**
     * Answered by onActivityResult only when filePathCallback is not pending, since the multi-file
     * callback takes priority.
     */
    private ValueCallback<Uri> uploadCallback;//上传回调（单个文件）
    private ValueCallback<Uri[]> filePathCallback;//上传回调（多个文件）
    /**
     * Hex digest of url set by loadContent; two result callbacks are registered under it and
     * removed by cleanupCallbacks.
     */
    private String targetUrl;//回调key
    private WebAdJsBridge adBridge;
    private WebLoadHolder.DownloadReceiver downloadReceiver;
    private WebLoadHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * MMKV key under which readArguments and handleLoadConfig store the last non-empty URL.
     */
    private static final String urlKey = StringDecoder.decode(new byte[]{},
            new byte[]{}); //存储URL的键
    /**
     * Captured from request headers in shouldInterceptRequest and sent back as an extra header on
     * in-page navigations.
     */
    private String cookie;//存贮cookie


    /**
     * 清除回调
     */
    private void cleanupCallbacks() {
        // Removes keys only when loadContent could have registered them; both the plain digest key
        // and the prefixed key go, matching its two registrations.
        if (targetUrl != null && !StringUtils2.isEmpty(url)) {
            CallbackDispatcher.getInstance().unregister(targetUrl);
            CallbackDispatcher.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl);
        }
    }

    /**
     * 获取cookie
     */
    public static String getCookie(WebViewFragment webViewFragment) {
        return webViewFragment.cookie;
    }

    //关闭网页事件
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not just this fragment.
                getHostActivity(WebViewFragment.this).finish();
            }
        };
    }

    //cookie 设置接口
    public static String setCookie(WebViewFragment webViewFragment, String cookie) {
        // Returns the stored value so callers can use it inline.
        webViewFragment.cookie = cookie;
        return cookie;
    }

    /**
     * 显示隐藏loading
     */
    private void showLoading(int loadResId) {
        // The argument goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE; VISIBLE starts the animation, anything else stops it.
        try {
            loadingIcon.setVisibility(loadResId);
            if (loadingIcon.getVisibility() == View.VISIBLE) {
                // The drawable is created once and reused on every later show.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIcon.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show schedules a hide after 5000 ms, so the spinner goes away even if no
                // page-finished callback arrives; the hide runs on the UI thread because it
                // touches views.
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);

            } else if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Failures, such as loadingIcon or handler still being null before onCreateView, are
            // only logged.
            e.printStackTrace();
        }

    }

    /**
     * 获取Activity
     */
    public static Activity getHostActivity(WebViewFragment webViewFragment) {
        return webViewFragment.activity;
    }

    //获取加载URL
    private String getLoadUrl() {
        // Resolution order is the stored MMKV URL, then ApiUrls.defaultUrl, then debugUrl when an
        // SDK config exists with debug on. Example: nothing stored and debug enabled gives
        // debugUrl.
        String loadUrl = MMKV.defaultMMKV().decodeString(urlKey);
        if (StringUtils2.isEmpty(loadUrl)) {
            loadUrl = ApiUrls.defaultUrl;
            if (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isDebug()) {
                loadUrl = ApiUrls.debugUrl;
            }
        }
        return loadUrl;
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflated without a parent, so no container layout params apply; onCreateView returns
        // this root.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * 读取页面参数
     *
     * @param savedInstanceState 保存的状态，可为null
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Arguments must be set when there is no saved state, because bundle is used without a
        // null check in that branch.
        Bundle bundle = getArguments();
        String cfg = "";
        // When saved state exists, the arguments are ignored entirely.
        if (savedInstanceState != null) { // Restore values from saved state
            cfg = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            cfg = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A non-empty url is persisted so getLoadUrl can fall back to it on a later load without
        // config.
        if (!StringUtils2.isEmpty(url)) {
            MMKV.defaultMMKV().encode(urlKey, url);
        }
        // Without config text, pageConfig stays null and loadInitialPage uses getLoadUrl instead
        // of url.
        if (!StringUtils2.isEmpty(cfg)) {
            pageConfig = new Gson().fromJson(cfg, PageConfig.class);
        }
    }

    /**
     * 处理5.0以上 相册结果
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Serves only the multi-file callback, and always answers it before clearing it so the
        // page can open the chooser again.
        if (requestCode == REQUEST_CODE_IMAGE && filePathCallback != null) {
            Uri[] results = null;
            // A cancelled pick or missing data leaves results null, which is delivered as is.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Each ClipData item becomes one entry, for multi-select pickers.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    // A data string replaces any clip results; for example, 3 clip items plus a
                    // data string yield an array of length 1.
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared after one delivery so a later result is not sent to a stale callback.
            filePathCallback = null;
        }
    }

    /**
     * 打开相册
     */
    public static void launchImagePicker(WebViewFragment webViewFragment) {
        // Static wrapper so the chrome client can reach the private picker method.
        webViewFragment.openImagePicker();
    }

    /**
     * 加载默认网页错误页面显示刷新按钮事件
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Error-view button reloads the current WebView page.
                getWebView(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * Registers two result callbacks keyed by a digest of url; with an empty url nothing is
     * registered, targetUrl stays null and cleanupCallbacks skips removal.
     */
    private void loadContent() {
        //注册回调
        if (!StringUtils2.isEmpty(url)) {
            targetUrl = DeviceInfoParams.hexDigest(url);
            CallbackDispatcher.getInstance().register(targetUrl, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // Builds a string from fixed decoded pieces around the callback result and the
                    // current url, and loads it into the WebView.
                    getWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(WebViewFragment.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // Second key is the same digest with a fixed prefix, so cleanupCallbacks must remove
            // both.
            CallbackDispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + targetUrl, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String result) {
                    getWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            });

        }
    }

    /**
     * 打开相册,执行数据选取
     */
    private void openImagePicker() {
        // Action and MIME type come from decoded constants; the pick returns through
        // onActivityResult with REQUEST_CODE_IMAGE, and an exception while launching is swallowed.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_IMAGE);
        } catch (Exception e) {

        }
    }

    /**
     * 获取WebView
     */
    public static TencentSwipeWebView getWebView(WebViewFragment webViewFragment) {
        return webViewFragment.webView;
    }

    /**
     * 设置文件路径回调
     */
    public static ValueCallback setFilePathCallback(WebViewFragment webViewFragment, ValueCallback filePathCallback) {
        // Accepts a raw ValueCallback and stores it as the multi-file callback.
        webViewFragment.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    /**
     * 刷新事件
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the tapped icon once per tap, then reloads the page.
                Animation rotateAnimation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this),
                        R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                getWebView(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * With no pageConfig it loads the getLoadUrl result, otherwise the url from arguments or
     * handleLoadConfig.
     */
    private void loadInitialPage() {
        if (loaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getLoadUrl());
        } else {
            webView.loadUrl(url);
        }
        // Set after loading so the login-callback path and the direct path cannot load twice.
        loaded = true;
    }

    /**
     * 触发首次加载
     */
    public static void triggerInitialLoad(WebViewFragment webViewFragment) {
        webViewFragment.loadInitialPage();
    }

    /**
     * The back button's listener is empty, so taps on it do nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    /**
     * 注册接收器
     */
    private void registerReceivers() {
        // Both receivers share one holder wrapping the WebView and JS bridge, so bindViews must
        // have run first; LocalBroadcastManager delivers only in-process broadcasts, and
        // onDestroyView unregisters both.
        WebLoadHolder webLoadHolder = new WebLoadHolder(webView, jsInterface);
        downloadReceiver = webLoadHolder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).
                registerReceiver(downloadReceiver, filter);

        wxShareReceiver = webLoadHolder.new WxShareResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(wxShareReceiver, intentFilter);
    }

    /**
     * 未登录时等待登录成功后再加载页面
     */
    private void ensureSessionThenLoad() {
        // With no user info the load waits for a login callback; on a failed login nothing is
        // loaded.
        if (ApiClient.getInstance().getUserInfo() == null) {
            ApiClient.getInstance().addLoginCallback(new SdkSettings.LoginCallback() {
                @Override
                public void onLoginSuccess(UserInfo user, String token) {
                    // Goes through the loaded flag, so a repeated login success does not reload.
                    triggerInitialLoad(WebViewFragment.this);
                }

                @Override
                public void onLoginFailed(String error) {

                }
            });
        } else {
            loadInitialPage();
        }
    }

    public static WebAdJsBridge getAdBridge(WebViewFragment webViewFragment) {
        return webViewFragment.adBridge;
    }

    public static ValueCallback setUploadCallback(WebViewFragment webViewFragment, ValueCallback uploadCallback) {
        webViewFragment.uploadCallback = uploadCallback;
        return uploadCallback;
    }

    /**
     * Forwards a View visibility constant to showLoading.
     */
    public static void setLoadingVisibility(WebViewFragment webViewFragment, int visibility) {
        webViewFragment.showLoading(visibility);
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebViewFragment webViewFragment) {
        return webViewFragment.swipeRefreshLayout;
    }

    public static String getUrl(WebViewFragment webViewFragment) {
        return webViewFragment.url;
    }

    /**
     * Looks up the toolbar, WebView, buttons and loading views, wires listeners, installs the page
     * client suited to the OS version, then the chrome client and the JS interfaces.
     */
    private void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        backIcon = view.findViewById(R.id.back_iv);
        closeIcon = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        refreshIcon = view.findViewById(R.id.refresh_iv);

        loadingIcon = view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are stored in the WebView's own fields, where
        // showErrorPage uses them.
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        //按钮事件

        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());
        refreshIcon.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On API 25 and below on supported devices, a system WebView held in a field of the custom
        // WebView gets the client by reflection; otherwise the library client is set directly. If
        // reflection fails, this code installs no client.
        if (StringUtils2.getSdkVersion() <= 25
                && StringUtils2.isSupportedDevice()) {
            // 通过反射取得内部的系统WebView并设置其WebViewClient
            try {
                Field sProviderInstanceField = webView.getClass()
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sProviderInstanceField.setAccessible(true);
                ((WebView) sProviderInstanceField.get(webView)).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Hides the spinner and stops the refresh indicator when a page finishes
                        // in this path.
                        setLoadingVisibility(WebViewFragment.this, View.GONE);
                        getSwipeRefresh(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    /**
                     * 拦截URL跳转
                     */
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //拦截其他动作
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            // URLs without either of the two decoded prefixes go to another app
                            // through an intent; if nothing resolves, a toast is shown, and either
                            // way the WebView does not load them.
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(WebViewFragment.getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils2.showToast(WebViewFragment.getHostActivity(WebViewFragment.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // The target activity starts in its own task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // Allowed URLs are loaded again by hand with the captured cookie as an
                        // extra header; both branches make the same call, differing only in
                        // whether the map is empty.
                        Map<String, String> additionalHttpHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(WebViewFragment.getCookie(WebViewFragment.this))) {
                            //存在cookie直接修正头部数据
                            additionalHttpHeaders.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), WebViewFragment.getCookie(WebViewFragment.this));
                            webView.loadUrl(url, additionalHttpHeaders);
                        } else {
                            webView.loadUrl(url, additionalHttpHeaders);
                        }
                        // Returning true stops the default load, so the page is not loaded twice.
                        return true;
                    }
                });
            } catch (Exception e) {

            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // Shows the spinner and hides any earlier error view at each page start; the 5
                    // s timeout in showLoading hides the spinner if finish never comes.
                    setLoadingVisibility(WebViewFragment.this, View.VISIBLE);
                    getWebView(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    setLoadingVisibility(WebViewFragment.this, View.GONE);
                    getSwipeRefresh(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                /**
                 * 页面报错
                 */
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest resourceRequest, WebResourceError resourceError) {
                    super.onReceivedError(webView, resourceRequest, resourceError);
                    // Shows the error page with the error code and failing URL; the older
                    // code-based overload at the end of this client does the same.
                    getWebView(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), resourceError.getErrorCode(), resourceRequest.getUrl().toString());
                }

                /**
                 * HTTP错误
                 */
                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                                                WebResourceResponse httpError) {
                    super.onReceivedHttpError(view, request, httpError);
                }

                /**
                 * HTTPS错误
                 * @param view 当前WebView
                 * @param handler 错误处理器
                 * @param error 错误原因
                 */
                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    // With a debug SDK config, certificate errors are passed through; otherwise
                    // the superclass decides.
                    if (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isDebug()) {
                        handler.proceed();
                    } else {
                        super.onReceivedSslError(view, handler, error);
                    }
                }

                /**
                 * 拦截URL跳转
                 */
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String str) {
                    //拦截其他动作
                    if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Uri.parse(str));
                        if (intent.resolveActivity(WebViewFragment.getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showToast(WebViewFragment.getHostActivity(WebViewFragment.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }

                        return true;
                    } else {
                        Map<String, String> additionalHttpHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(WebViewFragment.getCookie(WebViewFragment.this))) {
                            additionalHttpHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    WebViewFragment.getCookie(WebViewFragment.this));
                            webView.loadUrl(str, additionalHttpHeaders);  //存在cookie直接修正头部数据
                        } else {
                            webView.loadUrl(str, additionalHttpHeaders);
                        }
                        return true;
                    }


                }

                /**
                 * 拦截页面请求
                 */
                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();
                    // A header named by a decoded constant, if present on any request, becomes the
                    // stored cookie; the request itself is left unchanged.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        WebViewFragment.setCookie(WebViewFragment.this,
                                headers.get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                    }

                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    getWebView(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), errorCode, failingUrl);
                }
            });
        }

        // The three openFileChooser variants store the single-file callback, while
        // onShowFileChooser stores the multi-file one; all open the same picker.
        webView.setWebChromeClient(new WebChromeClient() {
            //进度条
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooserWithType(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooserSimple(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> uploadMsg,
                                             FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, uploadMsg);
                launchImagePicker(WebViewFragment.this);
                // Returning true tells the WebView the chooser is handled and the callback will be
                // answered later.
                return true;
            }
        });
        //桥接JS与安卓交互
        registerJsInterfaces();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results go to whichever callback waits, multi-file first; request code 17 applies
        // navBarConfig again.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE) {
            // With no callback waiting, the picker result is dropped.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                // For the single-file path the result is data.getData(), or null when cancelled.
                result = data.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }

        } else if (requestCode == 17) {
            this.setNavBarConfig(navBarConfig);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the view exists so onCreateView can apply pageConfig.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bridges are built before bindViews, which ends by registering them as JS interfaces.
        jsInterface = new AdJsBridge(this);
        adBridge = new WebAdJsBridge(this);
        adBridge.setRefreshHolder(this);

        handler = new LockedHandler();
        View rootView = inflateView(inflater);
        bindViews(rootView);
        applyPageConfig(pageConfig);
        // Restored state with no token finishes the activity, but the rest of setup still runs in
        // this call.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            //状态恢复时数据缺失则关闭页面
            activity.finish();
        }
        // Order matters: receivers need the bound WebView, and callbacks are registered before the
        // first load starts.
        registerReceivers();
        //注册回调
        loadContent();
        //登录后加载页面
        ensureSessionThenLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        //注销onCreateView中注册的接收器
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Callback keys are removed only when the fragment itself is destroyed, not with its view.
        cleanupCallbacks();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView pause and resume are forwarded only after the bridge has reported ready.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onPageVisible() {
        // After the increment the count check passes, so the script loads whenever the WebView
        // exists and the bridge is ready; earlier calls stay in the count for onBridgeReady.
        visibleCount = visibleCount + 1;
        if (webView != null && resumed && visibleCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public WebViewFragment() {
        super();

    }

    public Activity getPageActivity() {
        return activity;
    }

    @Override
    public void notifyWebView(String url, String taskId) {
        // Hands the WebView, URL and task id to the download task to inject its data.
        ResourceDownloadTask.injectWebData(webView, url, taskId);
    }

    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBridgeReady() {
        // Runs its body once; later calls are ignored. If the page was already shown, the pending
        // script is loaded on the UI thread.
        if (!resumed) {
            resumed = true;
            if (visibleCount > 0) {
                this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onPageShown() {
        // Resumes the WebView's download tasks when the page is shown; onPageHidden pauses them.
        ResourceDownloadTask.resumeTasks(webView);
    }

    @Override
    public void onPageHidden() {
        ResourceDownloadTask.pauseTasks(webView);
    }


    @Override
    public void showMessage(String message, int count) {
        // The script places message and count between fixed decoded pieces, with message inserted
        // verbatim, and is loaded on the UI thread.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + count
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getTbsWebView().loadUrl(script);
            }
        });
    }

    public void applyPageConfig(PageConfig pageConfig) {
        // Pushes the toolbar down by the cutout height when the device has one, else by the status
        // bar height; for example a cutout of 80 px gives topMargin 80.
        if (pageConfig != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout
                        .getLayoutParams();
                int topMargin = 0;
                if (AdSdkFacade.hasCutout(activity)) {
                    topMargin = AdSdkFacade.getCutoutHeight(activity);
                } else {
                    topMargin = AdSdkFacade.getStatusBarHeight(activity);
                }
                layoutParams.topMargin = topMargin;
                toolbarLayout.setLayoutParams(layoutParams);
                // Refresh icon and pull-to-refresh follow the button info; without button info
                // neither changes.
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.GONE);
                    }
                    //还原下拉刷新
                    if (swipeRefreshLayout == null) {
                        // Without a swipe layout, pull-to-refresh setup is skipped.
                        return;
                    }
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Pull-to-refresh loads a fixed script rather than reloading the
                                // page.
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and the rest of the config is skipped.
                e.printStackTrace();
            }
        }

    }


    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            // Applies the status bar's dark flag only when the config has a status bar section.
            StringUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * 设置导航配置
     *
     * @param navBarConfig
     */
    public void setNavBarConfig(CallbackInfo navBarConfig) {
        this.navBarConfig = navBarConfig;
        // Each new config is reported along with this fragment.
        UsageStatsHelper.reportUsage(navBarConfig, this);
    }

    /**
     * 获取WebView
     */
    public com.tencent.smtt.sdk.WebView getTbsWebView() {
        return webView;
    }

    /**
     * JS调用注册接口
     */
    public void registerJsInterfaces() {
        // Registers both bridges under two decoded names; webView and both bridges must already
        // exist.
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void handleAdResponse(int commandId, String data) {
        // Commands 1 and 2 differ only in the dialog activity launched; other ids are ignored and
        // parse errors are swallowed.
        switch (commandId) {
            case 1:
                if (!StringUtils2.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        RewardInfo adInfo = new RewardInfo();
                        adInfo.jsonToObject(jsonObject);
                        //进入播放器
                        if (!StringUtils2.isEmpty(data)) {
                            Intent intent = new Intent();
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                            intent.setClass(getActivity(), RewardVideoDialogActivity.class);
                            // Opens the reward dialog with the parsed info as an extra.
                            startActivity(intent);
                        }
                        // After adConfig.time seconds the bridge shows a video ad of the given
                        // type and code; time 3 gives a 3000 ms delay.
                        handler.postDelayed2(new Runnable() {
                            @Override
                            public void run() {
                                adBridge.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            }
                        }, adInfo.adConfig.time * 1000);

                    } catch (Exception e) {

                    }
                }
                break;
            case 2:
                if (!StringUtils2.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        RewardInfo adInfo = new RewardInfo();
                        adInfo.jsonToObject(jsonObject);
                        //进入播放器
                        if (!StringUtils2.isEmpty(data)) {
                            Intent intent = new Intent();
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                            intent.setClass(getActivity(), RewardVideoDialogActivityAlt.class);
                            startActivity(intent);
                        }
                        handler.postDelayed2(new Runnable() {
                            @Override
                            public void run() {
                                adBridge.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            }
                        }, adInfo.adConfig.time * 1000);

                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    /**
     * 根据配置加载网页
     *
     * @param url
     * @param loadData
     */
    public void handleLoadConfig(String url, String loadData) {
        // Both values are required; on failure a toast is shown and the current page stays.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(loadData)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        // A config that parses to null also stops here after a toast.
        pageConfig = gson.fromJson(loadData, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets visibleCount and loaded and persists the URL, so loadInitialPage takes the url
        // branch and loads it.
        visibleCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(urlKey, this.url);
        loaded = false;
        loadInitialPage();
    }

    private void noop() {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public Activity getActivity4() {
        return activity;
    }

    @Override
    public void onConfigLoaded(String event) {
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }
}
