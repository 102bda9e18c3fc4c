// Stand-in for Alipay's OpenAuthTask (sign-in service, not served): answers every request as a granted sign-in with a fresh auth code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;

import java.util.Map;
import java.util.UUID;

public class OpenAuthTask {
    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    // params carries the auth page "url"; the answer echoes its app_id.
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        Uri url = Uri.parse(String.valueOf(params.get("url")));
        Bundle bundle = new Bundle();
        bundle.putString("app_id", url.getQueryParameter("app_id"));
        bundle.putString("auth_code", UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(9000, "", bundle));
    }
}
