/*
 * Hosts a full-screen WebView page and styles its toolbar, status bar and buttons from a JSON page
 * config; the url and config come from the intent or from a saved state, and the config also picks
 * one of two layouts. onCreate reads the arguments, builds the views and WebView clients, exposes
 * two JavaScript bridges and registers two local broadcast receivers. It then registers result
 * callbacks keyed by a digest of the url and loads the page. The bridges call back through the
 * BrowserHost and AdHost methods, which run scripts in the page, replace the config or start
 * reward dialogs. Back handling, file picking and teardown share the closing flag, the pending
 * chooser callbacks and the callback keys.
 */
package app.ad.page;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.R;
import app.receiver.web.WebLoadHolder;
import ad.popup.view.SystemSwipeWebView;
import ads.report.info.PageConfig;
import ads.report.info.WebPageConfig;
import app.sdk.ads.module.model.info.RewardInfo;
import ads.model.CallbackInfo;
import app.ads.base.BaseActivity;
import app.sdk.ads.module.page.dialog.RewardVideoDialogActivity;
import app.sdk.core.ad.page.reward.RewardVideoDialogActivityAlt;

import org.json.JSONObject;

import browser.BrowserHost;

import app.ads2.AdSdkManager;

import drawable.LoadingDrawable;

import app.util.StringUtils2;
import app.util.DeviceInfoParams;
import app.core.ToastUtils2;
import app.util.UsageStatsHelper;

import app.jsbridge.AdJsBridge;
import app.jsbridge.WebAdJsBridge;

import ads.support.AdSdkFacade;

import app.ads4.AdHost;

import adloader.ResourceDownloadTask;
import app.adloader.LockedHandler;
import app.adloader.CallbackDispatcher;

public class WebBrowserActivity extends BaseActivity implements BrowserHost, AdHost {
    /**
     * The visible keys of the url and the page config (JSON of PageConfig) that WebPageLauncher, the
     * JS bridges and WebModule write; this page reads its own hidden keys, a subclass that those
     * openers start reads these (readsVisibleKeys).
     */
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    /**
     * Request code for the image picker; onActivityResult and handleFileChooserResult answer a
     * chooser callback only for a result that carries this code.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SystemSwipeWebView webView;
    /**
     * Pending callback for the single-Uri openFileChooser path; onActivityResult answers it once
     * and clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser; when both callbacks are set, onActivityResult
     * answers this one and not uploadCallback.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    private AdJsBridge jsBridge;
    private WebAdJsBridge jsInterface;
    private PageConfig pageConfig;
    private String pageUrl;
    /**
     * Digest of pageUrl set by loadCachedPage; it stays null when the url is empty, and
     * clearCachedPage unregisters only when it is set.
     */
    private String targetUrl;
    private Context context;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingImage;
    /**
     * Set by the first onBridgeReady; from then on every onResume loads a fixed url into the page.
     */
    private boolean reloadOnResume = false;
    /**
     * Last value of a fixed request header seen by shouldInterceptRequest; it is sent back as a
     * header on later in-app navigations.
     */
    private String shareResult;
    private CallbackInfo shareConfig;
    private LockedHandler uiHandler;
    /**
     * Set by the first handleBack so its cleanup runs once and onDestroy does not repeat it.
     */
    private boolean closing = false;
    private WebLoadHolder.DownloadReceiver downloadReceiver;
    private WebLoadHolder.WxShareResultReceiver wxShareReceiver;

    /**
     * Opens this page with a config fixed to portrait, a back button only, no refresh or close,
     * and toolbar status 1, so toPageConfigJson writes a toolbar object. A blank title becomes an
     * empty string. The JSON and the url go under the hidden keys that readArguments reads when
     * readsVisibleKeys is false.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        String title = StringUtils2.isBlank(config.getTitle()) ? "" : config.getTitle();
        builder.title(title)
                .url(config.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), toPageConfigJson(builder.build()));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The page config of a WebPageConfig, in the JSON form the pages read.
     */
    public static String toPageConfigJson(WebPageConfig config) {
        // Orientation and toolbar color never reach the JSON; only the toolbar title, the status
        // bar color and the four button flags do. A toolbar object appears only for toolbar status
        // 1, so a status of 0 yields JSON with just statusbar and buttonInfo. If a put throws, the
        // keys added before it are still returned.
        JSONObject json = new JSONObject();
        try {
            if (config.getToolbarStatus() == 1) {
                json.put("toolbar", new JSONObject().put("title", config.getTitle()));
            }
            json.put("statusbar", new JSONObject().put("statusbarColor", config.getStatusBarColor()));
            json.put("buttonInfo", new JSONObject().put("hasRefresh", config.isHasRefresh())
                    .put("hasBack", config.isHasBack()).put("hasClose", config.isHasClose())
                    .put("hasInterceptBackBtn", config.isHasInterceptBackBtn()));
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Only the array callback is answered here; a different request code or no pending
        // callback leaves everything untouched.
        if (requestCode != REQUEST_FILE_CHOOSER || fileChooserCallback == null) {
            return;
        }
        // Stays null on cancel or missing data, which tells the WebView that no file was chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select result fills one Uri per clip item, so three picked images give
                // an array of three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data string, that single Uri replaces the clip
                // array.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Cleared after it is answered, so a later result cannot be delivered to the same callback
        // a second time.
        fileChooserCallback.onReceiveValue(results);
        fileChooserCallback = null;
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the clicked refresh icon while the page reloads.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(anim);
                webView.reload();
            }
        };
    }

    private void initViews() {
        // setContentView must already have run in applyLayout, since every lookup here depends on
        // the layout it chose.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingImage = findViewById(R.id.loadingIv);
        // The error view is attached before its reload button gets the retry listener, and before
        // any load can call showErrorPage.
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading image and stops any pull-to-refresh spinner once a page
                // finishes.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each page start shows the loader and hides an error view left over from an
                // earlier failed load.
                setLoadingVisibility(View.VISIBLE);
                WebBrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload reports failures of any resource request. The older overload below
                // reports by code and url, and both show the same error page.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Pages with an invalid certificate are not loaded
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Runs off the UI thread for every resource request; when a request carries the
                // fixed header key, its value is kept in shareResult for later navigations.
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    shareResult = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Urls that match neither of two fixed prefixes are handed to another app through
                // an intent with a fixed action instead of being loaded here.
                if (!s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    // When no activity can handle the url, a fixed toast is shown and nothing is
                    // started.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    // Both branches return true, so the WebView never navigates on its own; urls
                    // with a matching prefix are loaded explicitly below.
                    return true;
                } else {
                    Map<String, String> map = new HashMap<>();
                    // A stored shareResult is sent as a header under a fixed key; otherwise the
                    // url is loaded with an empty header map.
                    if (!TextUtils.isEmpty(shareResult)) {
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shareResult);
                        webView.loadUrl(s, map);
                    } else {
                        webView.loadUrl(s, map);
                    }
                    return true;
                }
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Keeps the callback for onActivityResult; returning true promises the WebView an
                // answer, which handleFileChooserResult gives later.
                fileChooserCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // These overloads override nothing; they feed the single-Uri uploadCallback, which
            // onActivityResult answers with data.getData().
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

        });
        // Uses jsInterface and jsBridge, which onCreate creates before it calls initViews.
        registerJsBridge();
    }

    private void handleBack() {
        // The cleanup runs only on the first call, even when back is pressed twice, but finish is
        // requested on every call.
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        finish();
    }

    private void applyLayout() {
        // A config with a toolbar picks the second layout; no config, or a config without a
        // toolbar, picks the first. The choice is made once in onCreate, so a config that arrives
        // later through onConfigLoaded does not switch layouts.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configJson;
        // Three sources are tried in order: the visible keys when a subclass asks for them, then
        // the saved state after recreation, then the hidden keys of the intent. The saved state
        // holds the same keys because onSaveInstanceState copies all intent extras.
        if (readsVisibleKeys()) {
            configJson = getIntent().getStringExtra(EXTRA_PAGE_CONFIG);
            pageUrl = getIntent().getStringExtra(EXTRA_URL);
        } else if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no config JSON, pageConfig stays null. The toolbar back button then ignores clicks,
        // and the hardware back key falls through to the default handling, which ends in
        // onBackPressed.
        if (!StringUtils2.isEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    /**
     * True for a page that the openers start with EXTRA_URL / EXTRA_PAGE_CONFIG. Such a page reads
     * them from its intent, also when it is recreated.
     */
    protected boolean readsVisibleKeys() {
        return false;
    }

    private void registerReceivers() {
        // Both receivers share one holder built around this WebView and jsBridge, so both must
        // exist before this runs. They listen to local broadcasts only and are unregistered in
        // onDestroy.
        WebLoadHolder holder = new WebLoadHolder(webView, jsBridge);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadIntentFilter);
        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter wxShareIntentFilter = new IntentFilter();
        wxShareIntentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareIntentFilter);
    }

    private void applyTransition() {
        // Called from onCreate, so these animations replace the default transition into this page.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    private void loadPageUrl() {
        // pageUrl is non-empty here, because onCreate returns early otherwise.
        webView.loadUrl(pageUrl);
    }

    private void clearCachedPage() {
        // The prefixed key is updated with null first. Both keys are unregistered only after
        // loadCachedPage has set targetUrl and pageUrl is non-empty.
        CallbackDispatcher.getInstance().updateLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl, null);
        if (targetUrl != null && !StringUtils2.isEmpty(pageUrl)) {
            CallbackDispatcher.getInstance().unregister(targetUrl);
            CallbackDispatcher.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl);
        }
    }

    private void loadCachedPage() {
        // Registers two callbacks, one under the digest and one under the digest with a fixed
        // prefix, so clearCachedPage can remove exactly these two.
        if (!StringUtils2.isEmpty(pageUrl)) {
            // Callbacks are keyed by a digest of the page url
            targetUrl = DeviceInfoParams.hexDigest(pageUrl);
            CallbackDispatcher.getInstance().register(targetUrl, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String s) {
                    // Loads a url built from fixed parts around the delivered result and the page
                    // url, which passes the result into the page.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackDispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl, new CallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String s) {
                    // The prefixed callback ignores its result and loads a fixed url.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void openImagePicker() {
        try {
            // Asks for an image from the external media store with a fixed action and type; the
            // answer comes back in onActivityResult under REQUEST_FILE_CHOOSER.
            Intent content = new Intent();
            content.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            content.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(content, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            // No picker available; nothing to do
        }
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Nothing happens without a config. With buttonInfo, history is walked first, and
                // only at the first entry does the intercept flag load a fixed url instead of
                // closing; onKeyDown checks that flag before history. Without buttonInfo, the page
                // goes back or closes.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // handleBack already requests finish; finishWithFadeOut follows it
                                // on every closing path from the toolbar and the back key.
                                handleBack();
                                finishWithFadeOut();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            handleBack();
                            finishWithFadeOut();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closes at once, whatever the history, with the same cleanup as back.
                handleBack();
                finishWithFadeOut();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reloads from the error page's retry button; onPageStarted then hides the error
                // view.
                webView.reload();
            }
        };
    }

    public void setShareConfig(CallbackInfo shareConfig) {
        // Every call reports usage with the new config; onActivityResult repeats the report with
        // the stored config for request code 17.
        this.shareConfig = shareConfig;
        UsageStatsHelper.reportUsage(this.shareConfig, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                // The drawable is created on the first show and reused afterwards.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after at most five seconds
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide switches back to the UI thread before it changes the
                        // view, since the handler may run elsewhere.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Hiding stops the animation; a failure anywhere in this method lands in the catch
                // below and is only printed.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        // Bridges reach the page through this activity; the page is not a fragment, so getFragment
        // returns null.
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When neither callback is pending, the picker result has no receiver and is dropped.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && fileChooserCallback == null) return;
            // null when the picker was canceled or returned no data, otherwise the single data
            // Uri.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                    : data.getData();
            // The array callback is answered through handleFileChooserResult; only when it is
            // absent does the single-Uri callback get result, after which it is cleared.
            if (fileChooserCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setShareConfig(shareConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // Every back dispatch that reaches here closes the page without walking WebView history;
        // history navigation happens in onKeyDown, and only when the config has buttonInfo.
        handleBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridges and the handler are created before readArguments and initViews, since
        // registerJsBridge and setLoadingVisibility use them.
        context = this;
        jsBridge = new AdJsBridge(this);
        jsInterface = new WebAdJsBridge(this);
        uiHandler = new LockedHandler();
        readArguments(savedInstanceState);
        // Without a url nothing is set up, and onDestroy then finds no WebView and no receivers.
        if (StringUtils2.isEmpty(pageUrl)) {
            finish();
            return;
        }
        applyTransition();
        // The layout comes before initViews, and initViews before applyPageConfig, because the
        // config styles the views that initViews finds.
        applyLayout();
        initViews();
        applyPageConfig(pageConfig);
        // After recreation without a token from AdSdkManager, finish is requested.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        // The result callbacks are registered before the page starts loading.
        loadCachedPage();
        loadPageUrl();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated page's readArguments reads the config and url under the keys it was started
        // with.
        outState.putAll(getIntent().getExtras());
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped, cleared and only then destroyed.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // When handleBack has already run, its cleanup is not repeated here.
        if (!closing) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only when the config has buttonInfo. The intercept flag is checked
        // before history, so with it set every back press loads a fixed url, even three pages
        // deep. Without the flag, back walks history and then closes. Other keys, and a config
        // without buttonInfo, get the default handling.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    finishWithFadeOut();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null when onCreate returned early.
        if (webView != null) {
            webView.onResume();
            // Once the first onBridgeReady has run, each resume loads a fixed url into the page.
            if (reloadOnResume) webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showMessage(final String message, final int code) {
        // The script url is built from fixed parts with message and code joined in; it is loaded
        // on the UI thread because callers may be on other threads.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    public void registerJsBridge() {
        // Both bridges are exposed to the page under fixed names.
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onConfigLoaded(String json) {
        // An empty json keeps the current config. Parsing happens on the calling thread, and only
        // the view updates run on the UI thread. The new config also changes back handling, but
        // not the layout.
        if (StringUtils2.isEmpty(json)) {
            return;
        }
        pageConfig = new Gson().fromJson(json, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void notifyWebView(String eventType, String data) {
        // Passes bridge events on to the download task, which writes them into this WebView.
        ResourceDownloadTask.injectWebData(webView, eventType, data);
    }

    @Override
    public void onBridgeReady() {
        // Only the first ready signal loads the fixed url and turns on reloading in onResume;
        // later signals do nothing.
        if (!reloadOnResume) {
            reloadOnResume = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onPageHidden() {
        // Pauses and resumes downloads tied to this WebView as the page is hidden and shown.
        ResourceDownloadTask.pauseTasks(webView);
    }

    @Override
    public void onPageShown() {
        ResourceDownloadTask.resumeTasks(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void handleAdResponse(int type, String json) {
        // Types 1 and 2 differ only in the dialog activity they start; other types are ignored.
        // Malformed json, or a missing adConfig, throws into the empty catch.
        if (type == 1) {
            if (StringUtils2.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                final RewardInfo adInfo = new RewardInfo();
                adInfo.jsonToObject(jsonObject);
                if (!StringUtils2.isEmpty(json)) {
                    Intent intent = new Intent();
                    // The parsed reward info reaches the dialog under a fixed key.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                    intent.setClass(this, RewardVideoDialogActivity.class);
                    startActivity(intent);
                }
                // adConfig.time is in seconds: a time of 3 shows the video ad 3000 ms after the
                // dialog starts. If adConfig is missing, the dialog is already started but no ad
                // follows.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsInterface.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);

            } catch (Exception e) {
            }
        } else if (type == 2) {
            if (StringUtils2.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                final RewardInfo adInfo = new RewardInfo();
                adInfo.jsonToObject(jsonObject);
                if (!StringUtils2.isEmpty(json)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                    // Same flow as type 1, using the alternate dialog activity.
                    intent.setClass(this, RewardVideoDialogActivityAlt.class);
                    startActivity(intent);
                }
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsInterface.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);

            } catch (Exception e) {
            }
        }
    }

    public void applyPageConfig(PageConfig pageConfig) {
        // A null config changes nothing.
        if (pageConfig != null) {
            try {
                // Two styles apply. With a toolbar, hidden buttons are INVISIBLE and keep their
                // space, and pull-to-refresh is always off. Without a toolbar, the status bar
                // settings decide the toolbar's top margin, hidden buttons are GONE, and
                // pull-to-refresh follows the config.
                if (pageConfig.getToolbar() != null) {
                    if (StringUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws on an unparsable color such as "abc"; the catch
                        // below then skips the title, the status bar and the buttons.
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // An empty toolbar color gives the status bar a fixed color; otherwise it
                    // takes the toolbar color.
                    if (StringUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }

                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // For a penetrable status bar, the toolbar is pushed down by the cutout
                        // height on screens with a cutout, or by the status bar height otherwise.
                        // The cast needs FrameLayout params, and any other kind ends in the catch.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdSdkFacade.hasCutout(this) ? AdSdkFacade.getCutoutHeight(this) : AdSdkFacade.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            // A non-penetrable status bar takes the configured color only when one
                            // is given, and the toolbar margin is reset to 0 in either case.
                            if (!StringUtils2.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh is enabled only in this branch, and a swipe loads a
                            // fixed url rather than calling reload.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure leaves the remaining settings unapplied.
                e.printStackTrace();
            }
        }
    }
}
