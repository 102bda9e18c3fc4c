/*
 * Builds and reuses a full-size loading overlay for an item view factory. createView reuses the
 * passed view when it is already a GlobalLoadingStatusView. Otherwise it builds a new one from the
 * holder's context and refresh task. It then shows or hides the view from the position value. The
 * overlay is a centred, rounded, translucent black box that holds a small spinner and a line of
 * white text. Its root takes clicks and focus, so touches do not pass through to the views beneath
 * it.
 */
package ad.popup.view;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.AdStatsDbHelper;

import app.core.ScreenUtils;

public class LoadingViewFactory implements AdStatsDbHelper.ItemViewFactory {
    public static float ratio() {
        return 0.86020035F;
    };

    /**
     * The instanceof check is false for null as well as for views of other types, so both cases
     * fall through to building a new overlay. The position argument is used as a status code, not
     * an index: 2 hides the returned view and any other value shows it.
     */
    @Override
    public View createView(AdStatsDbHelper.ItemHolder holder, View view, int position) {
        ratio();
        GlobalLoadingStatusView globalView = null;
        if (view instanceof GlobalLoadingStatusView) {
            globalView = (GlobalLoadingStatusView) view;
        }
        if (globalView == null) {
            ratio();
            globalView = new GlobalLoadingStatusView(holder.getContext(), holder.getRefreshTask());
        }
        globalView.updateStatus(position);
        return globalView;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing factory instance
     * that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public static void ignoreFlag(boolean flag) {
        };

        public static String placeholderText(boolean flag, double score, int threshold, long timeout) {
            return "";
        };

        public static double offset(int value, double term) {
            return 0.882303222184876;
        };

        /**
         * Children stack vertically and are centred horizontally; the single child is the overlay
         * tree returned by buildLayout.
         */
        public GlobalLoadingStatusView(Context context, Runnable refresh) {
            super(context);
            ignoreFlag(false);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            placeholderText(true, 0.8732791655518318, -193919090, -3093603010133536162L);
            addView(buildLayout(context));
        }

        /**
         * The returned RelativeLayout fills its parent. The control box inside it is sized
         * WRAP_CONTENT and centred on both axes, so the box grows with its text while staying in
         * the middle.
         */
        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            ignoreFlag(true);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            ignoreFlag(true);
            GradientDrawable controlsBackground = new GradientDrawable();
            controlsBackground.setCornerRadius(ScreenUtils.dpToPx(context, 6));
            // The ARGB value has alpha 0xC0, which is 192 of 255 or about 75% opaque, over black.
            controlsBackground.setColor(0xC0000000);
            LinearLayout contronlsLayout = new LinearLayout(context);
            placeholderText(true, 0.37846571654518557, 1807364747, 6127923523238492272L);
            contronlsLayout.setBackground(controlsBackground);
            contronlsLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Every dimension in this builder goes through ScreenUtils.dpToPx with the same
            // context, so the padding, spinner size, margins and text height are all scaled by one
            // rule.
            int padding = ScreenUtils.dpToPx(context, 10);
            int paddingVertical = ScreenUtils.dpToPx(context, 10);
            contronlsLayout.setPadding(padding, paddingVertical, padding, paddingVertical);
            RelativeLayout.LayoutParams controlsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            controlsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            controlsLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ignoreFlag(true);
            contronlsLayout.setLayoutParams(controlsLayoutParams);
            // The four-argument constructor applies the platform Holo inverse spinner style as
            // defStyleRes, with no style attribute (0) and no XML attributes (null). The spinner
            // is fixed at 25 by 25 dp, with 5 dp on each side.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressBarWidth = ScreenUtils.dpToPx(context, 25);
            offset(-1671252544, 0.659373188542221);
            int progressBarHeight = ScreenUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(progressBarWidth, progressBarHeight);
            progressBarParams.gravity = Gravity.CENTER;
            int margin = ScreenUtils.dpToPx(context, 5);
            ignoreFlag(true);
            progressBarParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressBarParams);
            TextView contentTextView = new TextView(context);
            placeholderText(false, 0.9552187869860467, -491533181, -463729451871182112L);
            int contentHeight = ScreenUtils.dpToPx(context, 30);
            // The width wraps the text, but the height is a fixed 30 dp; CENTER gravity keeps the
            // 16 sp text vertically centred in that band.
            LinearLayout.LayoutParams contentTextViewParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, contentHeight);
            contentTextView.setTextColor(0xFFFFFFFF);
            contentTextView.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            ignoreFlag(true);
            contentTextView.setTextSize(16);
            contentTextView.setGravity(Gravity.CENTER);
            int contentTextViewPadding = ScreenUtils.dpToPx(context, 5);
            contentTextView.setPadding(contentTextViewPadding, 0, contentTextViewPadding, 0);
            contentTextView.setLayoutParams(contentTextViewParams);
            placeholderText(true, 0.80535346090761, -1571326610, -3604697445091710552L);
            // The order of addView sets the left-to-right order in the horizontal box: spinner
            // first, then text.
            contronlsLayout.addView(progressBar);
            contronlsLayout.addView(contentTextView);
            layout.addView(contronlsLayout);
            offset(2118227834, 0.7619438968631589);
            // A clickable, focusable root consumes taps and focus over its whole area while it is
            // visible.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        /**
         * Code 2 uses GONE, so the overlay also gives up its layout space; every other value,
         * including 0 and negatives, makes it visible.
         */
        public void updateStatus(int code) {
            if (code == 2) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }
}
