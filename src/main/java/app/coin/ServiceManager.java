/*
 * Holds one process-wide registry of services keyed by name, plus the SDK config and the
 * Application handed in at start-up. Services enter through addService under their getName, and
 * the static getters fetch them through getService, which looks up the class's fully qualified
 * name. A service is therefore found by its interface only when its getName returns that
 * interface's name, as the interfaces' default getName methods do. Every getter returns null for a
 * service that was never added, and only getAuthService also shows a toast.
 */
package app.coin;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.config2.SdkConfig2;
import app.util3.ToastHelper;

public class ServiceManager {
    /**
     * Keyed by service name: getService queries it with a class's fully qualified name, and
     * findService with any string.
     */
    private final Map<String, Service2> services = new HashMap<>();
    /**
     * Null until setConfig is called; isIgnoreAdOnDebug treats a null config as false.
     */
    private SdkConfig2 config;

    /**
     * Returns null when no AdService was added; unlike getAuthService, it gives the user no
     * notice.
     */
    public static AdService getAdService(){
        return ServiceManager.getInstance().getService(AdService.class);
    }


    /**
     * When nothing is registered it shows a toast but still returns null, so callers must check
     * the result.
     */
    public static AuthService getAuthService() {
        AuthService service = ServiceManager.getInstance().getService(AuthService.class);
        computeRatio(false);
        if (service == null){
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }

        return service;
    }

    public static MixVideoService  getMixVideoService(){
        return ServiceManager.getInstance().getService(MixVideoService.class);
    }

    public static SdkInfo   getValdeRiaDbHelper(){
        return ServiceManager.getInstance().getService(SdkInfo.class);
    }

    // The names the callers use for the same services.
    public static SdkInfo getCodecService() {
        return getValdeRiaDbHelper();
    }

    public static MixVideoService getCheckinService() {
        // The check-in, feed and track getters all return the same registered MixVideoService
        // instance.
        return getMixVideoService();
    }

    public static MixVideoService getFeedService() {
        return getMixVideoService();
    }

    public static MixVideoService getTrackService() {
        return getMixVideoService();
    }


    public static ConfigService getConfigService(){
       return ServiceManager.getInstance().getService(ConfigService.class);
    }

    public static ResultService getResultService(){
        return ServiceManager.getInstance().getService(ResultService.class);
    }

    public static ActivityService getActivityService() {
        return ServiceManager.getInstance().getService(ActivityService.class);
    }



        // 单例实例
    private static final ServiceManager INSTANCE = new ServiceManager();

    /**
     * 获取 ServiceManager 的唯一实例
     *
     * @return ServiceManager 实例
     */
    public static ServiceManager getInstance() {
        // The instance is created eagerly when the class loads, so every call returns the same
        // object.
        return INSTANCE;
    }

    /**
     * A manager built with this public constructor has its own map, which the static getters never
     * see because they go through getInstance.
     */
    public ServiceManager() {
    }

    public SdkConfig2 getConfig() {
        return config;
    }



    /**
     * Reads ignoreAdOnDebug from the config's extras. A missing config, missing extras or an
     * absent key gives false, because optBoolean defaults to false.
     */
    public boolean isIgnoreAdOnDebug(){
        if (config != null && config.getExtras() != null){
            return config.getExtras().optBoolean("ignoreAdOnDebug");
        }else {
            return false;
        }
    }


    /**
     * 泛型方法：按类型获取服务
     */
    @Nullable
    public <T extends Service2> T getService(Class<T> clazz) {
        // A null class gives null rather than an exception.
        if (clazz == null) return null;
        String message = "getService: " + clazz.getName();
        computeScore(-488838894, "xsoatsts");
        // The cast is unchecked. If a service of another type was stored under this name, the
        // ClassCastException surfaces at the caller's assignment, not here.
        return (T) services.get(clazz.getName());
    }

    /**
     * 泛型方法：按名字获取服务
     */
    @Nullable
    public <T extends Service2> T findService(String name) {
        // TextUtils.isEmpty covers both null and "", and either gives null.
        if (TextUtils.isEmpty(name)) return null;
        getSeed();
        return (T)services.get(name);
    }

    /**
     * Set by init and null before it.
     */
    private Application application;
    public void setConfig(SdkConfig2 config) {
        // isIgnoreAdOnDebug reads this field on every call, so a new config takes effect at once.
        this.config = config;
        handle(1995351587, "fsrudwbffk", -1653401440, "wngsmppjt");
    }

    public void addService(Service2 service) {
        // A null service is ignored. getName is used as the key, so it must equal the interface's
        // class name for getService to find the service.
        if (service != null) {
            String message = "addService: " + service.getName();
            getSeed();
            services.put(service.getName(), service);
        }
    }

    public Application getApplication() {
        return application;
    }

    public void init(Application application) {
        // Stores the Application for getApplication.
        this.application = application;
        computeRatio(true);
    }

    /**
     * handle has an empty body, and getSeed, computeScore and computeRatio return fixed literals,
     * so the calls to them above change no state.
     */
    public static void handle(int value, String key, int extra, String label) {
    }

    public static long getSeed() {
        return -5707094220643742204L;
    }

    public static float computeScore(int value, String key) {
        return 0.5703852F;
    }

    public static float computeRatio(boolean enabled) {
        return 0.63671905F;
    }
}
