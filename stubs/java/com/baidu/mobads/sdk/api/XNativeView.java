// Stand-in for the Baidu Mobads SDK (not served by any registry): the feed-video view; render shows a plain view and reports start then completion.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private INativeVideoListener videoListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    public void render() {
        setBackgroundColor(Color.DKGRAY);
        if (videoListener == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(videoListener::onRenderingStart);
        main.post(videoListener::onCompletion);
    }
}
