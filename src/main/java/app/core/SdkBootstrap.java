/*
 * Initializes ApiClient with the given Application, doing nothing when it is null.
 */
package app.core;

import android.app.Application;

import app.ads.ApiClient;

/**
 * SDK 初始化封装
 */
public class SdkBootstrap {

    public static void initSdk(Application application) {
        if (application == null) {
            return;
        }
        ApiClient.init(application);
    }
}
