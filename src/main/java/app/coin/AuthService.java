package app.coin;

import android.app.Activity;

/**
 * Third-party login and binding: WeChat, the mini program, Alipay (implemented by
 * ThirdPartyLogin).
 */
public interface AuthService extends Service2 {
    @Override
    default String getName() {
        return AuthServiceUtil.getClassName(this);
    }

    /**
     * Starts the login of the given way: 1 and 3 WeChat, 2 Alipay, any other through the auth
     * SDK.
     */
    void startBind(Activity activity, int way, LoginCallback loginCallback);

    /**
     * Binds the platform named "wechat", "xcx" or "alipay".
     */
    void bind(Activity activity, String bindLabel, LoginCallback loginCallback);

    interface LoginCallback {
        void onResult(boolean success, String message);
    }

    // The names the callers use.
    default void login(Activity activity, int way, LoginCallback loginCallback) {
        startBind(activity, way, loginCallback);
    }

    default void authenticate(Activity activity, int way, LoginCallback loginCallback) {
        startBind(activity, way, loginCallback);
    }

    default void bindWechatAuth(Activity activity, int way, LoginCallback loginCallback) {
        startBind(activity, way, loginCallback);
    }

    default void bindPlatformAuth(Activity activity, String bindLabel, LoginCallback loginCallback) {
        bind(activity, bindLabel, loginCallback);
    }
}
