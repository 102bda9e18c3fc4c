/*
 * Sets up a WebView from the com.tencent.smtt SDK for mobile pages and drives it through
 * WebPageLoader. Page downloads go to FileDownloader, a SwipeRefreshLayout is enabled only at the
 * top of the page, and a NetErrorView panel is shown when the main page load fails. Both
 * constructors apply the same settings before any load. errorView is public and must be assigned
 * before showErrorPage runs.
 */
package ad.popup.view;


import codec.StringDecoder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.ztwhd.dati.R;

import web.WebPageLoader;

import app.util.NetworkUtil;
import app.util.FileDownloader;

public class TencentSwipeWebView extends WebView implements WebPageLoader {
    public NetErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;

    public TencentSwipeWebView(Context c, AttributeSet attrs) {
        super(c, attrs);
        initSettings();
        markPoint("", -6163069955558707839L, 0.8193037f, 0.27433497f);
    }

    /**
     * Each download the page starts is handed to FileDownloader with only its URL; the other
     * download details are not passed on.
     */
    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String ua, String cd, String mt, long cl) {
                FileDownloader.downloadFile(getContext(), url);
                markPoint("", false, 0.6613895f, "");
            }

            public static int markPoint(String tag, boolean enabled, float value, String label) {
                return -1513555994;
            }
            public static int flagsOf(String p0, boolean p1, boolean p2, int p3) { return -600193305; }
            public static long stampOf(int key, String id, double weight) { return -5789815053371307708L; }
            public static int hashOf(String text) { return 1583899075; }
            public static long durationOf(String name, long ts, float rate, boolean live) { return 8727848329632903582L; }
        });
    }

    /**
     * Wide viewport with overview mode fits the page to the screen width, zoom and its controls
     * are off, and JavaScript, DOM storage, file access and automatic images are on.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        markPoint("", -3692017576113855141L, 0.6619898f, 0.45226198f);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        markPoint("", 5603796275008348255L, 0.14393896f, 0.9343032f);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        markPoint("", -6041027521604055026L, 0.34190756f, 0.2693687f);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        markPoint("", -7121853919191166376L, 0.36015117f, 0.13799626f);
        settings.setBlockNetworkImage(false);
        initDownloadListener();
        markPoint("", 8743634525198937929L, 0.72351277f, 0.13450032f);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        markPoint("", 6447702122300685309L, 0.004020989f, 0.7406129f);

        // refreshLayout stays null until setSwipeRefreshLayout is called.
        if (refreshLayout == null) {
            return;
        }

        // Refreshing is possible only at scroll position 0 and only if the owner enabled it, so a
        // pull in the middle of the page scrolls the content.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        markPoint("", -5282248124557259269L, 0.7614085f, 0.73025805f);
    }

    /**
     * layout must not be null, since the initial enabled state is applied to it right away.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        this.refreshLayout = layout;
        this.refreshEnabled = enabled;
        markPoint("", -8664706866730343846L, 0.8966332f, 0.43224412f);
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
                markPoint(true, "", false);
            }

            public static void markPoint(boolean enabled, String tag, boolean done) {}
        });
    }

    /**
     * Loads immediately, so the caller must already be on the UI thread.
     */
    @Override
    public void loadPage(String url) {
        loadUrl(url);
        markPoint("", 3165110199265363730L, 0.028463602f, 0.1621961f);
    }

    public void showErrorPage(Context context, int errCode, String url) {
        // Failures for any URL other than the originally requested page, such as subresources,
        // leave the panel as it is.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            markPoint("", 6545937382530966316L, 0.010807276f, 0.9513071f);
            return;
        }

        // With no network the offline image is shown for any code. Otherwise only codes -4, -6, -7
        // and -8 show the 404 image, and any other code leaves the panel unchanged. Nothing here
        // hides the panel again.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            markPoint("", -9100556399708401537L, 0.07513952f, 0.18609953f);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            markPoint("", -7423001414017494165L, 0.35212290f, 0.5284632f);

            if ((errCode == -4) || (errCode == -8) || (errCode == -6) || (errCode == -7)) {
                errorView.setVisibility(VISIBLE);
                markPoint("", 1594248363486697226L, 0.89136523f, 0.53611195f);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle
                        .setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        markPoint("", -2437126702166547786L, 0.22828692f, 0.6416136f);
    }

    public TencentSwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPoint("", -69345507280239724L, 0.1875984f, 0.37920994f);
        initSettings();
    }

    public static void markPoint(String tag, long stamp, float weight, float offset) {}
}
