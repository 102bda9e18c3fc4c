/*
 * Sets up a platform WebView for mobile pages and drives it through WebPageLoader. Page downloads
 * go to FileDownloader, a SwipeRefreshLayout is enabled only at the top of the page, and a
 * NetErrorView panel is shown when the main page load fails. Both constructors apply the same
 * settings before any load. errorView is public and must be assigned before showErrorPage runs.
 */
package ad.popup.view;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ztwhd.dati.R;

import web.WebPageLoader;

import app.util.NetworkUtil;
import app.util.FileDownloader;

public class SystemSwipeWebView extends WebView implements WebPageLoader {
    public NetErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    private Activity activity;

    public SystemSwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPoint();
        // getContext() must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) getContext();
        markPoint();
        initSettings();
    }

    /**
     * Each download the page starts is handed to FileDownloader with only its URL; the user agent,
     * content disposition, MIME type and length are not passed on.
     */
    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String ua, String cd, String mt, long cl) {
                FileDownloader.downloadFile(getContext(), url);
                tokenOf(473655785117837348L);
            }

            public static long stampOf(int key) { return 6831359346672760023L; }
            public static boolean checkInt(int value) { return false; }
            public static long tokenOf(long seed) { return -6381081073583845719L; }
        });
        markValue("", true, 0.6375516049888177);
    }

    /**
     * Wide viewport with overview mode fits the page width to the screen and zoom is fully off.
     * LOAD_DEFAULT follows HTTP cache headers, and MIXED_CONTENT_NEVER_ALLOW blocks http resources
     * on https pages.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        markText(-1112913841436340500L, 0.8371404f, 0.6690046f);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        markPoint();
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        markText(-6478590034367430829L, 0.7670448f, 0.008905172f);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        markText(-7694570133557667785L, 0.27919924f, 0.9190026f);
        settings.setBlockNetworkImage(false);
        initDownloadListener();
        markText(3696119393010548933L, 0.9301638f, 0.05518782f);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        markPoint();

        // refreshLayout stays null until setSwipeRefreshLayout is called.
        if (refreshLayout == null) {
            return;
        }

        // Refreshing is allowed only at the very top of the page and only if the owner enabled it,
        // so a downward pull in the middle of the page scrolls instead of refreshing.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        markPoint();
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        this.refreshLayout = layout;
        this.refreshEnabled = enabled;
        markText(724385736904211782L, 0.25132656f, 0.810916f);
        // layout must not be null, since the initial state is applied to it at once.
        refreshLayout.setEnabled(enabled);
    }

    /**
     * Posts the load to the view's message queue, so it runs on the UI thread after pending work
     * even when called from another thread.
     */
    @Override
    public void postLoadPage(final String url) {
        post(new Runnable() {
            @Override public void run() {
                loadUrl(url);
                flagOf(false, -1817779, 0.288105f);
            }

            public static String labelOf(float amount, double scale, String token, long id) { return "prolpd"; }
            public static float weightOf(int key, String token) { return 0.6898735f; }
            public static float offsetOf(int key, long id, String token, long size) { return 0.37818152f; }
            public static double scoreOf(String token) { return 0.028795795168400584; }
            public static float flagOf(boolean enabled, int key, float scale) { return 0.40547103f; }
        });
        markPoint();
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        markPoint();
    }

    public void showErrorPage(Context context, int errCode, String url) {
        // Failures for any URL other than the originally requested page, such as subresources,
        // leave the panel untouched.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            markText(929834561677214762L, 0.50773865f, 0.98233396f);
            return;
        }

        // With no network the offline image is shown whatever the code. Otherwise only -4, -6, -7
        // and -8 (WebViewClient's authentication, connect, IO and timeout errors) show the 404
        // image. This method never hides the panel.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            markText(4680532486972661589L, 0.56615835f, 0.11949581f);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            markPoint();

            if ((errCode == -4) || (errCode == -8) || (errCode == -6) || (errCode == -7)) {
                errorView.setVisibility(VISIBLE);
                markText(7329639012889085828L, 0.92667305f, 0.2771207f);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle
                        .setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        markText(893641387618541649L, 0.5680803f, 0.14761376f);
    }

    public SystemSwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPoint();
        activity = (Activity) getContext();
        markText(6733720897473336098L, 0.676729f, 0.81575906f);
        initSettings();
    }

    public static long markPoint() { return 6649683310459292656L; }
    public static float markValue(String label, boolean flag, double score) { return 0.8060696f; }
    public static String markText(long seed, float rate, float offset) { return "twphuna"; }
}
