// Stand-in for the Baidu Mobads SDK (not served by any registry): the content-feed view; requestData shows a plain view and reports content impression, ad impression, ad click (an empty app id answers loadDataError).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    public void requestData() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(appId)) {
            main.post(() -> listener.loadDataError("app id is empty"));
            return;
        }
        setBackgroundColor(Color.LTGRAY);
        main.post(() -> listener.onContentImpression("1"));
        main.post(() -> listener.onAdImpression("1"));
        main.post(listener::onAdClick);
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }
}
