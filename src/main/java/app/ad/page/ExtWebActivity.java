/*
 * Hosts one web page in a swipeable WebView with a toolbar of back, close and refresh buttons, a
 * progress bar and an error view. onCreate sets the enter animation, inflates the layout and wires
 * views and clients in initViews. It then calls initData, which reads a JSON page configuration
 * and a URL from saved state or the launch Intent, applies the configuration and loads the URL.
 * The WebViewClient keeps links with two URL prefixes inside the view, sending a header value
 * captured from earlier requests, and hands every other link to an external app. The chrome client
 * feeds load progress and the page title into the toolbar.
 */
package app.ad.page;


import codec.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.R;
import ad.popup.view.SystemSwipeWebView;
import ads.report.info.PageConfig;
import app.ads.base.BaseActivity;

import app.util.StringUtils2;
import app.core.StatusBarHelper;

/**
 * 极简H5活动页
 */
public class ExtWebActivity extends BaseActivity {

    /**
     * The context field is set here, before onCreate, so listeners built later can reach it
     * through getContext.
     */
    public ExtWebActivity() {
        super();
        trackStep(0.23949367F, 2080644543, 0.1974473F);
        context = this;
    }

    private Context context;
    private SystemSwipeWebView webView;
    private ProgressBar progressBar;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    /**
     * Written in shouldInterceptRequest, which WebView calls off the UI thread, and read in
     * shouldOverrideUrlLoading on the UI thread; it stays null until a request carrying the header
     * passes.
     */
    private String headerValue;


    /**
     * Taken from saved state or the launch Intent in initData and loaded as-is; it may be null
     * when neither source has it.
     */
    private String pageUrl;//页面地址；
    /**
     * Null when no configuration string was supplied, in which case applyPageConfig leaves the
     * layout defaults in place.
     */
    private PageConfig pageConfig;//页面配置；


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The transition override sits in onCreate so it applies to this activity's entry: it
        // slides in from the right while the previous screen fades.
        setTransitionAnimations();
        trackStep(0.37264967F, 1661908133, 0.34029078F);
        setContentView(R.layout.qfq_activity_ext_web);
        // Default status bar colour, which a configured colour may replace later in
        // applyPageConfig.
        StatusBarHelper.applyStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg));
        refreshStatusBar(true);
        initViews();
        measureScale();
        // Must follow initViews, because initData and applyPageConfig touch the web view, title,
        // toolbar and buttons; run earlier they would hit null fields.
        initData(savedInstanceState);

    }

    private void setTransitionAnimations() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initViews() {

        webView = findViewById(R.id.tbsWebview);
        trackStep(0.79096764F, -1039584839, 0.9596189F);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        trackStep(0.66290873F, 1088208587, 0.45267153F);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The layout's error view is handed to the SystemSwipeWebView so that the showErrorPage
        // calls below can display it; its reload button re-requests the current page.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createErrorReloadListener());
        refreshButton.setOnClickListener(createRefreshListener());

        measureScale();
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webview, String url) {

                // Hidden when a page finishes and shown again at the next page start.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webview, url);

                pageRatio(true, "", 0.30665597244094334, "");
            }


            @Override
            public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                logProgress(0.3305537F);
                // Hiding the error view at every page start clears an earlier failure, so a
                // successful reload shows the page again.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webview, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webview, request, error);
                // This overload reports failures for any request, not only the main page, and
                // passes that request's own URL and code to showErrorPage.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                errorCodeOf(-5271139476565903757L);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // URLs starting with either decoded prefix stay in this WebView; returning true
                // tells WebView the app has handled the load itself.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                    pageRatio(false, "", 0.4315209985900289, "");

                        HashMap<String, String> header = new HashMap<String, String>();

                        // A captured header value is sent under a decoded header name. Without
                        // one, the empty map makes the load behave like a plain loadUrl.
                        if (!TextUtils.isEmpty(getHeaderValue(ExtWebActivity.this))) {

                            header.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    getHeaderValue(ExtWebActivity.this));
                            view.loadUrl(url, header);

                        } else {

                            view.loadUrl(url, header);
                        }

                    errorCodeOf(-5461971955549344480L);
                    return true;
                } else {

                    // 其余链接交给能处理它的外部应用
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // resolveActivity is null when no installed app handles the link; the link is
                    // then dropped without notice, since true is still returned below.
                    if (intent.resolveActivity(getPackageManager()) != null) {

                        logProgress(0.42782307F);
                        // The external app opens in its own task rather than on top of this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true here as well means the WebView never navigates to these other
                // URLs itself.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // When a request carries the named header, its value is stored, so the latest such
                // request wins; requests without it leave the stored value unchanged.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                pageRatio(false, "", 0.04649331070942264, "");
                // 记住请求头中的值，之后加载页面时带上
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setHeaderValue(ExtWebActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // Delegates to the older String overload, which this client does not override; its
                // default returns null, so WebView fetches the resource normally.
                return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
                pageRatio(false, "", 0.5339233684944956, "");
                // Older counterpart of the error callback above, taking the same route to
                // showErrorPage with the raw code and failing URL.
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            public static int errorCodeOf(long value) {
                return -727152941;
            }

            public static void logProgress(float value) {
            }

            public static double pageRatio(boolean flag, String first, double ratio, String second) {
                return 0.6939742250364609;
            }

        });

        refreshStatusBar(false);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // newProgress runs from 0 to 100 and maps straight onto the progress bar.
                progressBar.setProgress(newProgress);
                chromeWeight("", 0.5380144741593695, 0.7862572F);
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {

                super.onReceivedTitle(webView, title);
                chromeRatio(false, -5591173);
                // The page's own title replaces any toolbar title set from the page config.
                titleView.setText(title);
            }

            public static float chromeScale() {
                return 0.9879728F;
            }

            public static double chromeRatio(boolean flag, int value) {
                return 0.8814645396851157;
            }

            public static boolean chromeCheck(long value, int count, double first, double second) {
                return false;
            }

            public static String chromeLabel(long value, boolean flag, String text, boolean other) {
                return "";
            }

            public static float chromeWeight(String text, double ratio, float weight) {
                return 0.58222604F;
            }

        });

    }


    /**
     * Saved state wins over the Intent, so a recreated activity reloads the page it was given;
     * either string may be missing.
     */
    private void initData(Bundle savedInstanceState) {
        String pageConfigStr = null;
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            refreshStatusBar(true);
            Intent intent = getIntent();
            pageConfigStr = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(pageConfigStr)) {
            measureScale();
            Gson gson = new Gson();
            // Gson throws on malformed JSON; nothing here catches it, so onCreate fails for a bad
            // configuration string.
            pageConfig = gson.fromJson(pageConfigStr, PageConfig.class);
        }
        applyPageConfig(pageConfig);
        measureScale();
        // loadUrl is called even when pageUrl is null.
        webView.loadUrl(pageUrl);

    }


    /**
     * Applies the status bar colour, then the toolbar background and title, then the visibility of
     * the back, close and refresh buttons, skipping any null section. Color.parseColor throws
     * IllegalArgumentException on a bad string such as "#12345". The catch then skips every later
     * step, so a bad status bar colour leaves the toolbar and buttons untouched.
     */
    public void applyPageConfig(PageConfig pold) {
        if (pold != null) {
            try {
                trackStep(0.6468862F, 1319849146, 0.8464213F);
                if (pold.getStatusbar() != null) {

                    refreshStatusBar(false);
                    if (!StringUtils2.isEmpty(pold.getStatusbar().getStatusbarColor())) {
                        StatusBarHelper.applyStatusBarColor(ExtWebActivity.this, Color.parseColor(pold.getStatusbar().getStatusbarColor()));
                    }
                }
                if (pold.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background resource; a
                    // non-empty one is parsed, so "#FF0000" paints the toolbar red.
                    if (StringUtils2.isEmpty(pold.getToolbar().getToolbarBgColor())) {
                        trackStep(0.7625244F, 533894419, 0.71075946F);
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pold.getToolbar().getToolbarBgColor()));
                    }
                    trackStep(0.8582079F, -1764448164, 0.26624227F);
                    // The title view is only changed, and made visible, when a title is supplied.
                    if (!StringUtils2.isEmpty(pold.getToolbar().getTitle())) {
                        titleView.setText(pold.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (pold.getButtonInfo() != null) {
                    trackStep(0.061983705F, -1230465342, 0.8991638F);
                    if (pold.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps each hidden button's space, so the
                        // other toolbar views do not shift.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    refreshStatusBar(true);
                    if (pold.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    refreshStatusBar(false);
                    if (pold.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                refreshStatusBar(false);
                e.printStackTrace();
            }
        }
        trackStep(0.43164998F, 1707653891, 0.2543018F);
    }

    private View.OnClickListener createErrorReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onPageStarted hides the error view once the reload begins.
                webView.reload();
                isValidReload("");
            }

            public static boolean checkFlags(int count, boolean first, boolean second, long value) {
                return false;
            }

            public static float weightOf(boolean flag, long first, long second) {
                return 0.46748346F;
            }

            public static boolean isValidReload(String str) {
                return false;
            }
        };
    }


    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //刷新动画
                Animation rotate = AnimationUtils.loadAnimation(getContext(ExtWebActivity.this), R.anim.qfq_360_anim_rotate);
                checkAnimationState(0.8249962590407183, 1775501965803028894L, -3777385705580585876L, -78751247);
                // The spin runs on the tapped view on its own timer, while the reload proceeds
                // independently.
                view.startAnimation(rotate); //开始动画
                webView.reload();

            }

            public static double animationRatio(String str, boolean flag, int count) {
                return 0.30656968572646937;
            }


            public static boolean checkAnimationState(double ratio, long first, long second, int count) {
                return false;
            }
        };
    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through the WebView history first and leaves the screen only when no
                // earlier page remains.
                if (webView.canGoBack()) {
                    logBackAction("");
                    webView.goBack();
                } else {
                    // Finishes, then runs the base class's finishWithFadeOut through
                    // finishAfterBack.
                    ExtWebActivity.this.finish();
                    finishAfterBack(ExtWebActivity.this);
                }
                logBackAction("");
            }

            public static void logBackAction(String str) {
            }
        };
    }


    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close leaves at once, whatever history the WebView holds.
                finish();
                recordTrace(852368169, 6678874398898739770L, 6283401549760405026L);
            }

            public static void recordValue(long value) {
            }

            public static void recordTrace(int count, long first, long second) {
            }

            public static float scoreText(String str, int count) {
                return 0.84514016F;
            }

            public static float scoreFloats(int first, float firstWeight, int second, float secondWeight) {
                return 0.56570256F;
            }

            public static long scoreLong(boolean flag, long value, float weight) {
                return -4891122588041525488L;
            }
        };
    }

    /**
     * These static accessors give the anonymous listeners and clients access to private fields.
     */
    public static Context getContext(ExtWebActivity extWebActivity) {
        return extWebActivity.context;
    }


    public static SystemSwipeWebView getWebView(ExtWebActivity extWebActivity) {
        return extWebActivity.webView;
    }

    public static ProgressBar getProgressBar(ExtWebActivity extWebActivity) {
        return extWebActivity.progressBar;
    }

    public static TextView getTitleView(ExtWebActivity extWebActivity) {
        return extWebActivity.titleView;
    }

    public static void finishAfterBack(ExtWebActivity extWebActivity) {
        extWebActivity.finishWithFadeOut();
    }

    /**
     * Stores the captured header value and returns it unchanged.
     */
    public static String setHeaderValue(ExtWebActivity extWebActivity, String headerValue) {
        extWebActivity.headerValue = headerValue;
        return headerValue;
    }

    public static String getHeaderValue(ExtWebActivity extWebActivity) {
        return extWebActivity.headerValue;
    }

    public static double measureScale() {
        return 0.6919073370181802;
    }

    public static boolean trackStep(float progress, int delta, float target) {
        return false;
    }

    public static String refreshStatusBar(boolean dark) {
        return "";
    }

}
