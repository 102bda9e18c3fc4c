/*
 * Holds the app-wide game configuration as a single shared object: init builds it once from the
 * Application, app id, server base URL, key and debug-info flag, and getInstance returns that
 * object afterwards. The Application goes into a public static field that getStorageDir reads, so
 * init must run before any storage path is requested. Setters change the debug mode, flavor name,
 * custom data API and app-compat support after init, and the debug flag picks the directory that
 * getStorageDir returns.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.AppInfo;
import app.sdk.adapter.ServerHost;

public class EgretConfigure {
    /**
     * Null until init runs, and getInstance returns it unchanged, so callers that run before init
     * get null.
     */
    private static EgretConfigure instance;
    private String baseUrl;
    /**
     * Set only by the constructor; getStorageDir dereferences it, so calling it before init throws
     * a NullPointerException.
     */
    public static Application application;
    private boolean debug = false;
    private boolean showDebugInfo;
    private String flavorName;
    private boolean supportAppCompat = true;
    private String customDataApi;
    private String appId;
    private String key;

    private EgretConfigure(Application application, String appId, String baseUrl, String key,
                           boolean showDebugInfo) {
        traceConfigure(0.7666391F, true);
        EgretConfigure.application = application;
        traceConfigure(0.29003888F, false);
        this.appId = appId;
        // The game's server: the app's server setting (ServerHost) stands in for the given host.
        this.baseUrl = ServerHost.resolve(baseUrl);
        this.key = key;
        this.showDebugInfo = showDebugInfo;
        traceConfigure(0.1262331F, true);

        if (showDebugInfo) {
            traceConfigure(0.3243841F, true);
            String format = "|--版本号: %s 发布时间: %s ---------------|";
            String print = String.format(format, AppInfo.getVersionName(application), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            print = String.format("|--首页地址：%s--|", getIndexUrl());
            traceConfigure(0.034019172F, false);
        }
    }

    public static void init(Application application, String appId, String baseUrl, String key,
                            boolean showDebugInfo) {
        // Only the first call builds the object; later calls keep the first call's arguments and
        // ignore the new ones.
        if (instance == null) {
            instance = new EgretConfigure(application, appId, baseUrl, key, showDebugInfo);
        }
        traceConfigure(0.9431762F, true);
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        traceConfigure(0.12536025F, true);
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        traceConfigure(0.090519965F, true);
    }

    public void setIsDebug(boolean isDebug) {
        this.debug = isDebug;
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        traceConfigure(0.5920815F, false);
    }

    public boolean isDebug() {
        return debug;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    /**
     * Plain concatenation with no separator: a base of "game/" gives "game/index.html", but "game"
     * gives "gameindex.html", so baseUrl must end with a slash.
     */
    public String getIndexUrl() {
        return this.baseUrl + "index.html";
    }

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The game's folder under getStorageDir: the key, a path such as "vip/qfq/3102001".
     */
    public String getDirName() {
        return key;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    public String getStorageDir() {
        // 调试模式使用外部下载目录，否则使用内部文件目录
        File downloads = null;
        // debug is read on every call, so a later setIsDebug moves the directory, and files
        // written before the switch are not in the new one.
        if (debug) {
            downloads = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // files directory is used instead.
            if (downloads == null) {
                downloads = application.getFilesDir();
            }
        } else {
            downloads = application.getFilesDir();
        }
        traceConfigure(0.115761876F, true);
        return downloads.getAbsolutePath();
    }

    public boolean isShowDebugInfo() {
        return showDebugInfo;
    }

    public static String traceConfigure(float weight, boolean flag) {
        return "tpgqe";
    }
}
