/*
 * Hosts a native feed ad inside a layout inflated from the layout-id attribute, with padding and
 * horizontal centering set from other attributes. loadAd checks the reward provider and the host
 * activity. It then finds the main image view by tag and defers the actual request until that
 * image has been laid out, so its width and height can be passed to AdManager.loadFeedInternal.
 * The results come back through an inner callback, which hides this view on error and forwards
 * every event to the listener set by the caller.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ztwhd.dati.R;
import app.base.BaseApplication;

import app.reward2.AdStyleConfig;

import app.base.loader.AdManager;

import ads.support.ProviderRegistry;

import app.core.ScreenUtils;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Final and set from an attribute that defaults to true; it controls whether setLayoutParams
     * forces horizontal centering.
     */
    private final boolean centerHorizontal;
    private int layoutId;
    private boolean removeIfClicked;
    private String adCode;
    private boolean ignoreAppOpen;

    /**
     * Read only when an ad callback fires, so a listener set after loadAd still receives events.
     */
    private AdStyleConfig listener;
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int defaultPadding = ScreenUtils.dpToPx(context, 5.0F);
        // Padding defaults to 5dp, so the symmetric branch below runs only when the attribute is
        // given as zero or less.
        int padding = a.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, defaultPadding);
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        a.recycle();

        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Example: start 4 and end 10 become 10 on both sides, so the padding stays symmetric.
            int startEndPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(startEndPadding, topBottomPadding, startEndPadding, topBottomPadding);
        }

        // Auto-loading needs an inflated layout, because loadAd looks up the main image inside it.
        if (autoLoad && layoutId != 0) {
            loadAd();
        }
    }

    private void applyCenterLayout(ViewGroup.LayoutParams params) {
        // Other LayoutParams types are left unchanged, so centering then depends on the parent.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable background = getBackground();
        // Whenever a background is present at draw time it is removed, so the view ends up drawn
        // without one.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterLayout(params);
        }

        super.setLayoutParams(params);
    }

    public void setListener(AdStyleConfig listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // The ignore-app-open attribute bypasses this availability check; otherwise loading stops
        // silently while the reward provider is unavailable.
        if (!ignoreAppOpen && !ProviderRegistry.getRewardProvider().isAvailable()) {
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // Visibility is raised from GONE to INVISIBLE so the view takes part in layout and the
        // main image gets a real size before the ad is requested.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        // Requires the inflated layout to contain an ImageView tagged with this string resource.
        ImageView mainImage = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        Activity finalActivity = activity;
        // 等主图完成布局后再按其尺寸加载广告
        mainImage.post(() -> loadAdInto(finalActivity, mainImage));
    }

    /**
     * Takes adCode, layoutId and removeIfClicked as they are when the posted task runs, not when
     * loadAd was called.
     */
    private void loadAdInto(Activity activity, ImageView mainImage) {
        AdManager.loadFeedInternal(
                activity, layoutId, this, removeIfClicked, mainImage.getWidth(), mainImage.getHeight(), adCode,
                new AdStyleConfig() {
                    @Override
                    public void onAdError(int errorCode, String errorMessage) {
                        // A failed load collapses the view to GONE; the next loadAd makes it
                        // INVISIBLE again before retrying.
                        setVisibility(View.GONE);

                        if (listener != null) {
                            listener.onAdError(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                }
        );
    }
}
