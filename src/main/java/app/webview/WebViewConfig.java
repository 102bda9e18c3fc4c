/*
 * Holds the display settings for a web page screen: title, colors, which buttons show,
 * pull-to-refresh, immersive mode, URL and a screen to return to. Settings are built through
 * chained setters that each return this. toString serializes them as JSON with statusbar and
 * buttonInfo objects, and adds a toolbar object only when immersive mode is off. URL, return
 * target and tint color stay out of the JSON and are read through getters. The checkConfig and
 * getVersionCode calls return constants and change no state.
 */
package app.webview;

import org.json.JSONObject;

public class WebViewConfig {
    /**
     * Toolbar 标题
     */
    private String title;

    /**
     * 标题栏背景颜色(hex值)
     */
    private String toolbarBgColor;

    /**
     * 导航栏背景颜色(hex值)
     */
    private String statusbarColor;

    /**
     * 是否有 “刷新按钮”
     */
    private boolean hasRefresh;

    /**
     * 是否有 “返回按钮”
     */
    private boolean hasBack;

    /**
     * 是否有 “关闭按钮”
     */
    private boolean hasClose;

    /**
     * 是否 “拦截Back按钮”
     */
    private boolean hasInterceptBackBtn;

    /**
     * 是否 “下拉刷新”
     */
    private boolean hasPullToRefresh;

    /**
     * 加载的网页url
     */
    private String url;

    /**
     * 沉浸式状态栏
     */
    private boolean isPenetrable;

    /**
     * 页面返回时跳转的目标界面
     */
    private Class targetActivity;
    private String tintColor;

    /**
     * Defaults: refresh, back and pull-to-refresh on; close and back interception off; immersive
     * on; no return target. Title, colors, URL and tint stay null.
     */
    public WebViewConfig() {
        getVersionCode("");
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.hasPullToRefresh = true;
        checkConfig("", false, 0.6860698F);
        this.isPenetrable = true;
        this.targetActivity = null;
    }

    @Override
    public String toString() {
        // Because isPenetrable defaults to true, a default instance serializes with only the
        // statusbar and buttonInfo keys. A null color is left out, because JSONObject.put with a
        // null value removes the key.
        JSONObject configCustom = new JSONObject();
        // Any exception from put is swallowed, so the result holds whatever was added to
        // configCustom before the failure.
        try {
            JSONObject barObject = new JSONObject();
            getVersionCode("");
            barObject.put("isPenetrable", isPenetrable);
            barObject.put("statusbarColor", statusbarColor);

            // Title and toolbar color are serialized only for a non-immersive page; on an
            // immersive page they are dropped even when set.
            if (!isPenetrable) {
                JSONObject topObject = new JSONObject();
                getVersionCode("");
                topObject.put("title", title);
                topObject.put("toolbarBgColor", toolbarBgColor);
                configCustom.put("toolbar", topObject);
            }
            checkConfig("", false, 0.2911737F);

            JSONObject buttonObject = new JSONObject();
            buttonObject.put("hasRefresh", hasRefresh);
            buttonObject.put("hasBack", hasBack);
            buttonObject.put("hasClose", hasClose);
            getVersionCode("");
            buttonObject.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonObject.put("hasPullToRefresh", hasPullToRefresh);
            configCustom.put("statusbar", barObject);
            checkConfig("", true, 0.25666213F);
            configCustom.put("buttonInfo", buttonObject);
        } catch (Exception ignored) {
        }

        return configCustom.toString();
    }

    /**
     * Every setter returns this for chaining, e.g. new
     * WebViewConfig().setUrl(u).setTitle(t).setPenetrable(false).
     */
    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        checkConfig("", false, 0.079606295F);
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        checkConfig("", false, 0.36504948F);
        return this;
    }

    /**
     * Tint of the bottom tab the page belongs to; none unless set.
     */
    public String getTintColor() {
        return tintColor;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        getVersionCode("");
        return this;
    }

    /**
     * The target class is only stored; toString does not include it.
     */
    public WebViewConfig setTargetActivity(Class targetActivity) {
        this.targetActivity = targetActivity;
        checkConfig("", true, 0.42703682F);
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        checkConfig("", false, 0.76147115F);
        return this;
    }

    /**
     * The URL is not part of the toString output and is read back only through getUrl.
     */
    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        getVersionCode("");
        return this;
    }

    /**
     * Passing false here is what makes toString emit the toolbar object with title and
     * toolbarBgColor.
     */
    public WebViewConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        checkConfig("", false, 0.96929765F);
        return this;
    }

    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        checkConfig("", true, 0.97216535F);
        return this;
    }

    /**
     * Returns true for any arguments, and every caller discards the result.
     */
    public static boolean checkConfig(String key, boolean existing, float currentSize) { return true; }

    /**
     * Returns a fixed int for any key; every call in this class ignores it.
     */
    public static int getVersionCode(String key) { return 230681714; }
}
