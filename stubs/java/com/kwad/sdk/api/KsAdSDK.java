// Stand-in for the Kuaishou (KsAdSDK) SDK (not served by any registry): init succeeds for any config with an app id.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    public static boolean init(Context context, SdkConfig config) {
        return config != null && !TextUtils.isEmpty(config.appId);
    }
}
