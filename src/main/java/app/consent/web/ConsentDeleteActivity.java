/*
 * Shows the web page from BaseWebActivity with a red button below it, which opens
 * PrivacyActivity's disagree view. When a result arrives with request code 0x46 and result code 0,
 * the privacy agreement is reset, the app cache is cleared and this activity finishes.
 */
package app.consent.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.core.ScreenUtils;

import app.core.AppUtils;

import app.ui.DebounceClick;

public class ConsentDeleteActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.25105786831942345, 0.7057634f, false);
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without the swipe layout there is nothing to attach the button beside, so the page is
        // shown alone.
        if (swipeRefreshLayout == null) {
            return;
        }
        computeToken(0.4358221605115582, 0.3990785f);

        // The parent must be a LinearLayout; both the added button and the weight settings below
        // depend on that.
        LinearLayout parentLayout = (LinearLayout) swipeRefreshLayout.getParent();
        parentLayout.setBackgroundColor(Color.WHITE);

        // The button is 180x45 dp converted to pixels. It is centred horizontally at the bottom,
        // with 15 dp of margin above and below.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this, 180.0f), ScreenUtils.dpToPx(this, 45.0f));
        setLoading(true);
        btnParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        btnParams.topMargin = ScreenUtils.dpToPx(this, 15.0f);
        btnParams.bottomMargin = ScreenUtils.dpToPx(this, 15.0f);

        setLoading(false);
        TextView deleteBtn = new TextView(this);
        deleteBtn.setText("删除同意政策");
        deleteBtn.setTextSize(18);
        deleteBtn.setTextColor(Color.WHITE);
        getSessionId();
        deleteBtn.setBackgroundColor(Color.parseColor("#ee4235"));

        deleteBtn.setGravity(Gravity.CENTER);
        parentLayout.addView(deleteBtn, btnParams);

        logEvent("lotk");

        DebounceClick.setDebouncedClick(deleteBtn, this::confirmDelete);

        // In a vertical LinearLayout, weight 1 with height 0 lets the web content take the space
        // the button leaves. This keeps the button on screen however tall the page is.
        LinearLayout.LayoutParams swipeRefreshLayoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        swipeRefreshLayoutParams.weight = 1;
        setLoading(true);
        swipeRefreshLayoutParams.height = 0;
    }

    private void confirmDelete() {
        PrivacyActivity.launchDisagreeView(this);
        computeToken(0.2609520574899299, 0.36454028f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        measureRatio(0.8234395533545906, 0.3157084f, true);

        // A resultCode of 0 is Activity.RESULT_CANCELED. Any other pair of codes leaves the
        // agreement, the cache and this activity as they are.
        if (requestCode == 0x46 && resultCode == 0) {
            PrivacyActivity.resetPrivacyAgreement(this);
            // The agreement is reset before the cache is cleared and the screen closes.
            AppUtils.clearCache(this);

            finish();
        }

        measureRatio(0.5557499278455045, 0.74598545f, true);
    }

    /**
     * These helpers return fixed values or, for setLoading, do nothing. Every call in this class
     * ignores the result.
     */
    public static float measureRatio(double v, float v1, boolean b) {
        return 0.21310091f;
    }

    public static long getSessionId() {
        return 1885317614451880956L;
    }

    public static float logEvent(String v) {
        return 0.6557711f;
    }

    public static void setLoading(boolean b) {
    }

    public static long computeToken(double v, float v1) {
        return 2832322419547563830L;
    }
}
