/*
 * Finds the AdConfig2 among the intent extras and builds a dim full-screen frame with a centered
 * ad container and a top-end "X" that finishes the activity. It then asks ApiClient for a feed ad
 * as wide as the screen. The ad's onAdShow sets adShown, and an ad error finishes the activity.
 * finish sends the result through CallbackDispatcher, keyed by the hex digest of fromUrl. It then
 * clears adConfig, so the result is sent at most once even if finish runs again.
 */
package app.ad.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.Serializable;

import ads.model.AdConfig2;
import ads.report.info.AdSlot;
import app.adloader.CallbackDispatcher;
import app.ads.ApiClient;
import app.ads.InterstitialProvider;
import app.util.DeviceInfoParams;

/**
 * The popup a web page opens for an ad (RewardAdProvider.openAdPage): the feed ad of the page's
 * code over a dim background; closing it answers the page's key (the digest of its URL) with
 * that URL once the ad was shown.
 */
public class PopWindowActivity extends Activity {
    private AdConfig2 adConfig;
    private boolean adShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Every extra is scanned rather than one key being read; if several extras are
            // AdConfig2, the last one seen wins.
            for (String key : extras.keySet()) {
                Serializable value = extras.getSerializable(key);
                if (value instanceof AdConfig2) {
                    adConfig = (AdConfig2) value;
                }
            }
        }
        // Without a config there is nothing to show, and finish dispatches nothing because
        // adConfig is null.
        if (adConfig == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        FrameLayout container = new FrameLayout(this);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("X");
        close.setTextColor(0xFFFFFFFF);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
        AdSlot slot = new AdSlot.Builder().adCode(adConfig.adCode)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0).build();
        InterstitialProvider ad = ApiClient.getInstance().feedAd(slot, this);
        // With no ad provider, the popup stays open showing only the dim background and the close
        // button.
        if (ad == null) {
            return;
        }
        ad.present(container, new InterstitialProvider.InterstitialCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                finish();
            }

            @Override
            public void onAdShow() {
                adShown = true;
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    public void finish() {
        if (adConfig != null && adConfig.fromUrl != null) {
            CallbackDispatcher.getInstance().dispatch(DeviceInfoParams.hexDigest(adConfig.fromUrl),
                    adShown ? adConfig.fromUrl : "");
            adConfig = null;
        }
        super.finish();
    }
}
