package api;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Alipay account authorization: the app's SDK info, the signed auth (authorize), the open auth
 * (launchAuth) and the Alipay app id they need first (fetchThirdAppId).
 */
public interface AlipayAuthApi {
    void setSdkInfo(QfqSdkInfo sdkInfo);

    void authorize(Activity activity, String businessId, int dramaId, AuthCallback authCallback);

    void launchAuth(Activity activity, String businessId, int dramaId, AuthCallback authCallback);

    void fetchThirdAppId(Activity activity, String businessId, int dramaId);

    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
