/*
 * Shows a web page inside a Tencent X5 swipe web view, styled by a JSON PageConfig that comes from
 * the start intent, restored state, or a later onConfigLoaded call. onCreate reads the url and
 * config, picks a layout, wires the views, the web and chrome clients and two JS bridges,
 * registers local broadcast receivers and dispatcher callbacks keyed by a digest of the url, and
 * then loads the url. The toolbar buttons, the back key and pull-to-refresh lead to goBack, a
 * script load or closePage. Page file-chooser requests are answered in onActivityResult, and
 * reward-ad responses open a dialog activity and schedule a video ad. The closed flag makes sure
 * dispatcher cleanup runs once, in either closePage or onDestroy.
 */
package app.ad.page;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.R;
import app.receiver.web.WebLoadHolder;
import ad.popup.view.TencentSwipeWebView;
import ad.popup.view.NetErrorView;
import app.sdk.ads.module.model.info.RewardInfo;
import ads.model.CallbackInfo;
import ads.report.info.PageConfig;
import ads.report.info.WebPageConfig;
import app.sdk.core.ad.page.reward.RewardVideoDialogActivityAlt;
import app.sdk.ads.module.page.dialog.RewardVideoDialogActivity;
import app.ads.base.BaseActivity;
import app.ads2.AdSdkManager;
import app.ads4.AdHost;
import app.jsbridge.AdJsBridge;
import app.jsbridge.WebAdJsBridge;
import app.util.DeviceInfoParams;
import app.util.StringUtils2;
import app.core.ToastUtils2;
import app.util.UsageStatsHelper;
import app.adloader.CallbackDispatcher;
import app.adloader.LockedHandler;
import adloader.ResourceDownloadTask;
import ads.support.AdSdkFacade;
import browser.BrowserHost;
import drawable.LoadingDrawable;

import org.json.JSONObject;

/**
 * Implements BrowserHost and AdHost, so bridges, receivers and download tasks can reach this
 * activity, its web view and its ad callbacks.
 */
public class BrowserActivity extends BaseActivity implements BrowserHost, AdHost {

    /**
     * Request code used by openImagePicker and checked by both result paths in onActivityResult,
     * which also handles a separate request code 17.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Last CallbackInfo passed to handleCallbackInfo. A result with request code 17 reports it
     * again.
     */
    private CallbackInfo callbackInfo;

    /**
     * Value of a request header captured by shouldInterceptRequest from the most recent request
     * that carried it. It is attached to loads started in shouldOverrideUrlLoading.
     */
    private String referer;
    /**
     * Runs delayed work: the loading indicator timeout and the delayed video ad after a reward
     * dialog.
     */
    private LockedHandler handler;
    /**
     * Null until readIntentExtras or onConfigLoaded parses a non-empty JSON string. The back
     * listener and onKeyDown do nothing special while it is null.
     */
    private PageConfig pageConfig;
    /**
     * Hex digest of pageUrl, set by fetchPageContent. It stays null when the url is empty. It is a
     * dispatcher key on its own and also as the suffix of a second key.
     */
    private String cacheKey;

    private RelativeLayout toolbarLayout;
    private TencentSwipeWebView webView;
    private AdJsBridge jsBridge;
    private WebAdJsBridge webJsBridge;
    /**
     * Set to this activity in onCreate. Used for the error page and for loading the refresh
     * animation.
     */
    private Context appContext;

    private ImageView loadingView;

    private SwipeRefreshLayout refreshLayout;

    private LoadingDrawable loadingDrawable;
    private String pageUrl;
    /**
     * Becomes true on the first closePage call. It stops clearCacheEntries from running a second
     * time from closePage, and tells onDestroy the cleanup is already done.
     */
    private boolean closed;
    /**
     * Set once by onBridgeReady. After that, onResume runs a script on every resume.
     */
    private boolean jsReady = false;
    private WebLoadHolder.DownloadReceiver downloadReceiver;
    private WebLoadHolder.WxShareResultReceiver wxShareReceiver;

    private ImageView backIv;
    private ImageView refreshIcon;
    private ImageView closeIv;
    private TextView titleView;

    /**
     * Pending multi-Uri callback from onShowFileChooser. handleFileResult answers it and then sets
     * it back to null.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Pending single-Uri callback from the older chooser entry points. onActivityResult answers it
     * when no multi-Uri callback is pending.
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * stamp's return value is discarded. Only closed is initialised here; all other state is set
     * up in onCreate.
     */
    public BrowserActivity() {
        stamp();
        this.closed = false;
    }

    /**
     * First posts a null update under the prefixed key. Then, only when cacheKey is set and the
     * url is non-empty, it unregisters both callbacks that fetchPageContent registered. If
     * cacheKey is null, the string concatenation appends the text "null" to the prefix.
     */
    private void clearCacheEntries() {
        CallbackDispatcher.getInstance().updateLater(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + this.cacheKey, null);
        if (this.cacheKey != null && !StringUtils2.isEmpty(this.pageUrl)) {
            CallbackDispatcher.getInstance().unregister(this.cacheKey);
            CallbackDispatcher.getInstance().unregister(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + this.cacheKey);
        }
    }

    /**
     * Starts this activity with a built config: the title (blank becomes empty), the url,
     * orientation 1, refresh off, back shown, close hidden, toolbar status 1 and a fixed status
     * bar colour. The config is serialised to JSON by WebBrowserActivity and put in the intent as
     * an extra, with the raw url as a second extra.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        WebPageConfig.Builder builder1 = builder.title(StringUtils2.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl());
        WebPageConfig.Builder builder2 = builder1.orientation(1).hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1);
        builder2.statusBarColor(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        intent.putExtra(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), WebBrowserActivity.toPageConfigJson(builder.build()));
        intent.putExtra(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), config.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A restored bundle takes priority over the intent, so a recreated page reads the extras that
     * onSaveInstanceState copied in. The config is parsed only when its string is non-empty;
     * otherwise pageConfig keeps its current value.
     */
    private void readIntentExtras(@Nullable Bundle bundle) {
        String str;
        if (bundle != null) {
            str = bundle.getString(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            this.pageUrl = bundle.getString(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        } else {
            str = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            this.pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        if (!StringUtils2.isEmpty(str)) {
            this.pageConfig = new Gson().fromJson(str, PageConfig.class);
        }
    }

    /**
     * Must run after setContentView, because every view is looked up in the chosen layout. Swipe
     * refresh starts disabled here; applyPageConfig can enable it later.
     */
    private void initViews() {
        this.toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        this.webView = (TencentSwipeWebView) findViewById(R.id.tbsWebview);

        this.refreshLayout = (SwipeRefreshLayout)
                findViewById(R.id.swiperefreshlayout);
        this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
        this.backIv = (ImageView) findViewById(R.id.back_iv);
        this.closeIv = (ImageView) findViewById(R.id.close_iv);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.refreshIcon = (ImageView) findViewById(R.id.refresh_iv);

        this.loadingView = (ImageView) findViewById(R.id.loadingIv);

        this.webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);
        this.backIv.setOnClickListener(createBackListener());
        this.closeIv.setOnClickListener(createCloseListener());
        this.refreshIcon.setOnClickListener(createRefreshListener());
        this.webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {

                // Clearing the error view at the start of each load means a retry from the reload
                // button removes the previous error page.
                setLoadingVisibility(View.VISIBLE);

                BrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {

                // Also stops the spinner that pull-to-refresh started, so the refresh gesture ends
                // when the reloaded page finishes.
                setLoadingVisibility(View.GONE);

                BrowserActivity.this.refreshLayout.setRefreshing(false);
                super.onPageFinished(webView, str);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

                // Passes the failing request's error code and url to the swipe web view's error
                // page.
                BrowserActivity.this.webView.showErrorPage(appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Never intercepts anything. It only records one header value from any request
                // that has it, then defers to the default behaviour.
                webResourceRequest.getUrl().toString();
                Map requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }))) {
                    BrowserActivity.this.referer = (String) requestHeaders.get(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Urls with either of two decoded prefixes load in this web view, with the
                // captured header added when one exists. Returning true means the web view does
                // not also load them itself.
                if (str.startsWith(StringDecoder.decode(new byte[]{
                }, new byte[]{
                })) || str.startsWith(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }))) {
                    Map hashMap = new HashMap();
                    if (!TextUtils.isEmpty(BrowserActivity.this.referer)) {
                        hashMap.put(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), BrowserActivity.this.referer);
                        webView.loadUrl(str, hashMap);
                    } else {
                        webView.loadUrl(str, hashMap);
                    }
                    return true;
                }
                // Other schemes are handed to an external app
                Intent intent = new Intent(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), Uri.parse(str));
                // When no installed activity can handle the intent, a toast is shown instead. The
                // method still returns true, so the web view never tries the url.
                if (intent.resolveActivity(BrowserActivity.this.getPackageManager()) == null) {
                    ToastUtils2.showToast(BrowserActivity.this, StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    BrowserActivity.this.startActivity(intent);
                }
                return true;
            }

            // Older error callback, handled the same way as the request-based one.
            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);

                BrowserActivity.this.webView.showErrorPage(appContext, i, str2);
            }
        });


        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Returning true tells the web view that the result will arrive later through
            // onReceiveValue. handleFileResult delivers it after the picker returns.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                BrowserActivity.this.fileCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
                // The older file chooser entry points all store a single-Uri callback and open the
                // same picker. The answer comes from data.getData() in onActivityResult.
                BrowserActivity.this.uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooserLegacy(ValueCallback valueCallback, String str) {
                BrowserActivity.this.uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooserBasic(ValueCallback<Uri> valueCallback) {
                BrowserActivity.this.uploadCallback = valueCallback;
                openImagePicker();
            }
        });

        // Bridges are added after the clients are set and before loadPage, so the first page load
        // can already see them.
        registerJsBridges();
    }

    /**
     * Does nothing when config is null. With a toolbar section, it sets colours, the title and the
     * status bar, and hides unwanted buttons as INVISIBLE. Without one, it applies the status bar
     * section, hides buttons as GONE and can turn on pull-to-refresh. Any exception, such as
     * Color.parseColor rejecting a colour string, is caught and printed, and the remaining
     * settings are skipped.
     */
    public void applyPageConfig(PageConfig config) {
        int i;
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour resource. A
                    // non-empty one must be something Color.parseColor accepts, such as "#RRGGBB".
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    } else {
                        this.titleView.setVisibility(View.GONE);
                    }
                    // The status bar colour follows the toolbar colour. When no toolbar colour is
                    // given, a fixed decoded colour is used.
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), false);
                    } else {
                        StringUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backIv.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the button's space in the toolbar layout, unlike the
                            // GONE used in the branch without a toolbar.
                            this.backIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeIv.setVisibility(View.VISIBLE);
                        } else {
                            this.closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshIcon.setVisibility(View.INVISIBLE);
                        }
                        if (this.refreshLayout != null) {
                            this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
                        }
                    }
                } else {
                    // A penetrable status bar lets content draw beneath it. The toolbar is moved
                    // down by the cutout height on devices with a cutout, and by the status bar
                    // height otherwise. The cast assumes the toolbar's parent is a FrameLayout.
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                                    this.toolbarLayout.getLayoutParams();
                            if (AdSdkFacade.hasCutout(this)) {
                                i = AdSdkFacade.getCutoutHeight(this);
                            } else {
                                i = AdSdkFacade.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = i;
                            this.toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            // A non-penetrable status bar resets the toolbar's top margin to 0,
                            // undoing any inset set by an earlier config.
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backIv.setVisibility(View.VISIBLE);
                        } else {
                            this.backIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeIv.setVisibility(View.VISIBLE);
                        } else {
                            this.closeIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshIcon.setVisibility(View.GONE);
                        }
                        if (this.refreshLayout != null) {
                            // When pull-to-refresh is on, the gesture loads a fixed decoded url or
                            // script instead of calling reload. onPageFinished ends the spinner
                            // afterwards.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.refreshLayout, true);
                                this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                                    @Override
                                    public void onRefresh() {
                                        BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{
                                        }, new byte[]{
                                        }));
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The layout depends on whether the config has a toolbar section, so readIntentExtras must run
     * first and initViews must run after.
     */
    private void setLayoutByConfig() {
        if (this.pageConfig == null || this.pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    private void setOpenAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Both receivers come from one WebLoadHolder that holds the web view and jsBridge, so this
     * must run after initViews. They listen only to local broadcasts, each on one decoded action,
     * and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebLoadHolder webLoadHolder = new WebLoadHolder(this.webView, this.jsBridge);
        this.downloadReceiver = webLoadHolder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);


        this.wxShareReceiver = webLoadHolder.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, intentFilter2);
    }

    /**
     * Skipped when the url is empty. The callback under the digest key loads a script built from
     * the result string and pageUrl between decoded fragments. The callback under the prefixed key
     * loads a fixed decoded url. clearCacheEntries removes both registrations.
     */
    private void fetchPageContent() {
        if (!StringUtils2.isEmpty(this.pageUrl)) {
            this.cacheKey = DeviceInfoParams.hexDigest(this.pageUrl);
            CallbackDispatcher.getInstance().register(this.cacheKey, new CallbackDispatcher.ResultCallback() {

                @Override
                public void onResult(String str) {
                    BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + str + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + BrowserActivity.this.pageUrl + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            });
            CallbackDispatcher.getInstance().register(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + this.cacheKey, new CallbackDispatcher.ResultCallback() {

                @Override
                public void onResult(String str) {
                    BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            });
        }
    }

    private void loadPage() {
        this.webView.loadUrl(this.pageUrl);
    }

    /**
     * Opens an image picker on external media. Any exception when starting it, such as no matching
     * activity, is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception unused) {
        }
    }

    /**
     * Only acts when the request code matches and a multi-Uri callback is pending. Clip data gives
     * one Uri per item, so two picked images give a two-element array. A non-null data string
     * replaces that with a single-element array. Cancel or missing data passes null. The callback
     * is then cleared so the next chooser starts fresh.
     */
    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        Uri[] uriArr = null;
        if (requestCode == REQUEST_FILE_CHOOSER && this.fileCallback != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        uriArr[i] = uri;
                    }
                }
                if (dataString != null) {
                    uriArr = new Uri[]{
                            Uri.parse(dataString)
                    };
                }
            }
            this.fileCallback.onReceiveValue(uriArr);
            this.fileCallback = null;
        }
    }

    /**
     * Does nothing while pageConfig is null. With button info, history comes first, then the
     * intercept flag, which loads a decoded script, then closing. Without button info, it goes
     * back if it can and closes otherwise.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (BrowserActivity.this.pageConfig != null) {
                    if (BrowserActivity.this.pageConfig.getButtonInfo() != null) {
                        if (BrowserActivity.this.webView.canGoBack()) {
                            BrowserActivity.this.webView.goBack();
                        } else if (BrowserActivity.this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }));
                        } else {
                            BrowserActivity.this.closePage();
                            BrowserActivity.this.finishWithFadeOut();
                        }
                    } else if (BrowserActivity.this.webView.canGoBack()) {
                        BrowserActivity.this.webView.goBack();
                    } else {
                        BrowserActivity.this.closePage();
                        BrowserActivity.this.finishWithFadeOut();
                    }
                }
            }
        };
    }

    /**
     * Closes at once, whatever history or intercept setting the page has.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BrowserActivity.this.closePage();
                BrowserActivity.this.finishWithFadeOut();
            }
        };
    }

    /**
     * Spins the refresh icon with the rotate animation and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(BrowserActivity.this.appContext, R.anim.qfq_360_anim_rotate));
                BrowserActivity.this.webView.reload();
            }
        };
    }

    /**
     * Reload button on the network error view. onPageStarted hides the error view when the reload
     * begins.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BrowserActivity.this.webView.reload();
            }
        };
    }

    /**
     * Showing the indicator creates the drawable lazily, starts it, and schedules a hide on the UI
     * thread after 5000 ms. Every call that shows it schedules another hide. Hiding stops the
     * drawable. Exceptions are printed and not rethrown.
     */
    private void setLoadingVisibility(final int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            if (this.loadingView.getVisibility() == View.VISIBLE) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                this.handler.postDelayed2(new Runnable() {

                    @Override
                    public void run() {
                        BrowserActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call turns off JavaScript and clears the dispatcher entries. finish is called
     * every time. Back key and back button paths call finishWithFadeOut after it, but
     * onBackPressed does not.
     */
    private void closePage() {
        if (!this.closed) {
            this.closed = true;

            this.webView.getSettings().setJavaScriptEnabled(false);
            clearCacheEntries();
        }
        finish();
    }

    /**
     * Empty strings are ignored. The JSON is parsed on the calling thread, while applyPageConfig
     * runs on the UI thread because it changes views.
     */
    @Override
    public void onConfigLoaded(String str) {
        if (StringUtils2.isEmpty(str)) {
            return;
        }
        this.pageConfig = new Gson().fromJson(str, PageConfig.class);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                BrowserActivity.this.applyPageConfig(BrowserActivity.this.pageConfig);
            }
        });
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    /**
     * Hands the two strings to ResourceDownloadTask, which injects them into this web view.
     */
    @Override
    public void notifyWebView(String str, String str2) {
        ResourceDownloadTask.injectWebData(this.webView, str, str2);
    }

    /**
     * Exposes webJsBridge and jsBridge to page scripts under two decoded interface names. It must
     * run after onCreate has created both bridges.
     */
    public void registerJsBridges() {
        this.webView.addJavascriptInterface(this.webJsBridge, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        this.webView.addJavascriptInterface(this.jsBridge, StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This host is an activity, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Builds a script as: fragment, str, fragment, i, fragment. For example, "ok" and 3 give the
     * first fragment + "ok" + the second + "3" + the third. The script loads on the UI thread, so
     * this may be called from bridge threads.
     */
    @Override
    public void showMessage(String str, int i) {
        final String script = StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + str + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + i + StringDecoder.decode(new byte[]{
        }, new byte[]{
        });
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                BrowserActivity.this.getWebView().loadUrl(script);
            }
        });
    }

    /**
     * Only the first call does anything: it runs a decoded script on the UI thread and turns on
     * the script that onResume runs.
     */
    @Override
    public void onBridgeReady() {
        if (!this.jsReady) {
            this.jsReady = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            });
        }
    }

    /**
     * Stores the info so that a later result with request code 17 reports it again, then reports
     * usage for it now.
     */
    public void handleCallbackInfo(CallbackInfo info) {
        this.callbackInfo = info;
        UsageStatsHelper.reportUsage(info, this);
    }

    /**
     * Pauses and resumes the download tasks tied to this web view as the page is hidden and shown.
     */
    @Override
    public void onPageHidden() {
        ResourceDownloadTask.pauseTasks(this.webView);
    }

    @Override
    public void onPageShown() {
        ResourceDownloadTask.resumeTasks(this.webView);
    }

    /**
     * Type 1 opens RewardVideoDialogActivity, type 2 opens RewardVideoDialogActivityAlt, and other
     * types or an empty string do nothing. The JSON fills a RewardInfo that is passed as an extra.
     * Then showVideoAdWithType is scheduled after adConfig.time seconds; a time of 3 gives 3000
     * ms. Any parse error is swallowed and nothing is shown.
     */
    @Override
    public void handleAdResponse(int type, String str) {
        if (type == 1) {
            if (!StringUtils2.isEmpty(str)) {
                try {
                    RewardInfo adInfo = new RewardInfo();
                    JSONObject jSONObject = new JSONObject(str);
                    adInfo.jsonToObject(jSONObject);
                    if (!StringUtils2.isEmpty(str)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), adInfo);
                        intent.setClass(this, RewardVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    this.handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            BrowserActivity.this.webJsBridge.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception unused) {
                }
            }
        } else if (type == 2) {
            if (!StringUtils2.isEmpty(str)) {
                try {
                    final RewardInfo popupInfo = new RewardInfo();
                    JSONObject jSONObject2 = new JSONObject(str);
                    popupInfo.jsonToObject(jSONObject2);
                    if (!StringUtils2.isEmpty(str)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), popupInfo);
                        intent2.setClass(this, RewardVideoDialogActivityAlt.class);
                        startActivity(intent2);
                    }
                    this.handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            BrowserActivity.this.webJsBridge.showVideoAdWithType(popupInfo.adConfig.adType, popupInfo.adConfig.adCode, null);
                        }
                    }, popupInfo.adConfig.time * 1000);
                } catch (Exception unused2) {
                }
            }
        }
    }

    /**
     * For the file chooser request code it returns early when no callback is pending. The
     * multi-Uri callback takes priority through handleFileResult. Otherwise the single-Uri
     * callback gets data.getData(), or null on cancel, and is cleared. Request code 17 reports the
     * stored CallbackInfo again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (this.uploadCallback == null && this.fileCallback == null) {
                return;
            }
            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            if (this.fileCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (this.uploadCallback != null) {
                this.uploadCallback.onReceiveValue(uri);
                this.uploadCallback = null;
            }
        } else if (requestCode == 17) {
            handleCallbackInfo(this.callbackInfo);
        }
    }

    /**
     * Closes without the fade-out. When onKeyDown consumes the back key without calling super,
     * this is not reached.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * The web view is removed from its parent and stopped before destroy. Receivers are
     * unregistered only if registerReceivers ran; an onCreate that ended early leaves them null.
     * Dispatcher entries are cleared here only when closePage never ran. super.onDestroy comes
     * last.
     */
    @Override
    public void onDestroy() {
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();

            this.webView.getSettings().setJavaScriptEnabled(false);

            this.webView.clearHistory();

            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        if (!this.closed) {
            clearCacheEntries();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bridges and handler are created before the views, because initViews registers the
        // bridges and the loading indicator uses the handler. An empty url finishes and returns
        // before any layout is set, which leaves webView null for onDestroy.
        super.onCreate(savedInstanceState);
        this.appContext = this;
        this.jsBridge = new AdJsBridge(this);
        this.webJsBridge = new WebAdJsBridge(this);

        this.handler = new LockedHandler();
        readIntentExtras(savedInstanceState);
        if (StringUtils2.isEmpty(this.pageUrl)) {
            finish();
            return;
        }
        setOpenAnimation();
        setLayoutByConfig();

        initViews();
        applyPageConfig(this.pageConfig);
        // A restored page is finished when AdSdkManager has no token. finish only schedules
        // destruction, so the rest of the setup below still runs.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        fetchPageContent();
        loadPage();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated page's readIntentExtras reads the config and url under the keys it was started
        // with.
        outState.putAll(getIntent().getExtras());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only when the config has button info. For the back key, the intercept flag comes
        // before history, then goBack, then closing with a fade-out. Every other key, and the case
        // without a config, goes to super.
        if (this.pageConfig != null && this.pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                finishWithFadeOut();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Resumes the X5 web view. Once the bridge is ready, a decoded script runs on every
        // resume.
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            if (this.jsReady) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    // Returns a fixed marker value; has no side effects.
    public static int stamp() {
        return 159656526;
    }


}
