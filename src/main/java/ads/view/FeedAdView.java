/*
 * Hosts a feed ad inside a white rounded card whose width comes from the screen width. The
 * constructor reads styled attributes, settles the padding, derives the fixed width from that
 * padding and, unless auto-loading is off, calls loadAd last so that every field is already set.
 * loadAd asks AdManager to fill this view using an AdConfig built from the current ad code and
 * cache and backup flags. It then relays show, error and click events to the optional listener.
 * onMeasure pins the width, dispatchDraw paints the card behind the children, and setLayoutParams
 * centres the view in common parent types.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ztwhd.dati.R;
import app.base.loader.AdManager;

import app.reward2.ScreenUtil;
import vch.qqf.common.ad.AdConfig;

import app.ads.InterstitialProvider;

import ads.support.ProviderRegistry;

import app.core.ScreenUtils;

/**
 * 信息流广告视图
 *
 * 可配置属性：
 * 圆角：qfq_radius
 * 内边距：android:padding
 * 居中：qfq_center_horizontal
 *
 * @see InterstitialProvider
 */

public class FeedAdView extends FrameLayout {

  /**
   * Fixed pixel width set once in the constructor; onMeasure forces it and dispatchDraw uses it as
   * the card's right edge.
   */
  private final int viewWidth;
  /**
   * White fill paint for the card, configured in the constructor before any draw.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  //圆角
  private final int cornerRadius;
  /**
   * Read from qfq_center_horizontal (default true) and checked on every setLayoutParams call.
   */
  private final boolean centerHorizontal;

  // 广告代码位
  private String adCode;
  /**
   * Passed to AdConfig.setAutoCache on each load; defaults to true from qfq_auto_cache and is
   * overwritten by loadAdWithCode.
   */
  private boolean autoCache;
  // 为 true 时，即使广告服务不可用也加载广告
  private boolean ignoreAppOpen;
  /**
   * Passed to AdConfig.setAutoBackup on each load; defaults to true from qfq_auto_backup and no
   * setter changes it afterwards.
   */
  private boolean autoBackup;
  /**
   * Read inside each ad callback rather than captured at load time, so a listener set after loadAd
   * still receives later events; while null, events reach only the ScreenUtil base methods.
   */
  private InterstitialProvider.InterstitialCallback listener;

  public FeedAdView(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Mutates the given params in place so the parent centres this view horizontally: gravity for
   * LinearLayout and FrameLayout params, the CENTER_HORIZONTAL rule for RelativeLayout params. Any
   * other params type, and null, pass every check unchanged.
   */
  private void applyCenter(ViewGroup.LayoutParams layoutParams) {
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      behaviorPerformanceFlagKeysWithState(0.18196499931393273);
      ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
    } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
      ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
    } else if (layoutParams instanceof FrameLayout.LayoutParams) {
      behaviorPerformanceFlagKeysWithState(0.1894014762672802);
      ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
    }
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    int heightWithoutPadding = getHeight();
    behaviorPerformanceFlagKeysWithState(0.7034370445340946);
    // The card is drawn only when height minus vertical padding is positive, so a view holding
    // nothing but padding shows no card; e.g. height 30 with 15 px top and bottom padding gives 0
    // and skips it. The rect itself covers the full width and height, padding included.
    if (heightWithoutPadding - (getPaddingTop() + getPaddingBottom()) > 0) {
      canvas.drawRoundRect(0, 0, viewWidth, heightWithoutPadding, cornerRadius, cornerRadius,
          paint);
    }
    // Children are drawn after the card, so the ad content sits on top of it.
    super.dispatchDraw(canvas);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    behaviorPerformanceFlagKeysWithState(0.7289986657994515);
    // Drops any background as soon as a draw happens with one set, leaving the rounded card from
    // dispatchDraw as the only backdrop.
    if (getBackground() != null) {
      setBackground(null);
    }
    behaviorPerformanceFlagKeysWithState(0.20130275679337228);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Whatever width the parent offers is replaced by an exact viewWidth; the height spec passes
    // through unchanged, so the ad content decides the height.
    super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    behaviorPerformanceFlagKeysWithState(0.6909685199294655);
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    // Centring is applied before super stores the params, so the parent sees the adjusted gravity
    // or rule when it lays this view out.
    if (centerHorizontal) {
      behaviorPerformanceFlagKeysWithState(0.4069941703864164);
      applyCenter(params);
    }
    super.setLayoutParams(params);
  }

  public void setListener(InterstitialProvider.InterstitialCallback listener) {
    this.listener = listener;
    behaviorPerformanceFlagKeysWithState(0.7538833687936051);
  }

  public void loadAd() {
    // Loading goes ahead when qfq_ignore_app_open is set or the reward provider reports itself
    // available; otherwise this call requests nothing.
    if (ignoreAppOpen || ProviderRegistry.getRewardProvider().isAvailable()) {
      Context context = getContext();
      // AdManager is given an Activity; when the view was created with any other Context, no ad is
      // requested and no callback fires.
      if (context instanceof Activity) {
        behaviorPerformanceFlagKeysWithState(0.06855485800950156);
        // Each call starts a new request with this view as the container, so calling loadAd again,
        // directly or through setAdCode, asks for another ad.
        AdManager.loadFeedAd((Activity) context,
            new AdConfig((Activity) context, this).setAdCode(adCode).setAutoCache(autoCache).setAutoBackup(autoBackup),
            new ScreenUtil() {
              @Override
              public void onAdShow() {
                // In every callback the base ScreenUtil handling runs before the event is
                // forwarded to the listener.
                super.onAdShow();
                if (listener != null) {
                  transformRegistrationKeyStateProfile(0.48129332F, 0.27923697F, "bwctkyrtsn");
                  listener.onAdShow();
                }
              }

              @Override
              public void onError(int code, String message) {
                super.onError(code, message);
                transformRegistrationKeyStateProfile(0.76967317F, 0.7238335F, "ajjh");
                if (listener != null) {
                  listener.onError(code, message);
                }
              }

              @Override
              public void onAdClicked() {
                super.onAdClicked();
                normalizeInitializationKeyValueMode(2009151285, "unwfrf", true);
                if (listener != null) {
                  listener.onAdClicked();
                }
              }


              public static String normalizeInitializationKeyValueMode(int supervisionKeysRead, String counterKeysTraceCounter,
                  boolean classLesViewsKeys) {
                return "rxg";
              }

              public static int transformRegistrationKeyStateProfile(float pageViewsScrollPerformance,
                  float userActionsRegulatorFeature, String monitoredReferencePerformance) {
                return -1417365503;
              }

            });
      }
      behaviorPerformanceFlagKeysWithState(0.5669376134677327);
    } else {
      behaviorPerformanceFlagKeysWithState(0.8541874457683212);
    }
  }

  /**
   * Both fields are updated before loadAd reads them, so this load uses the new code and cache
   * flag while autoBackup keeps its current value.
   */
  public void loadAdWithCode(String adCode, boolean autoCache) {
    this.autoCache = autoCache;
    this.adCode = adCode;
    behaviorPerformanceFlagKeysWithState(0.7969085475222598);
    loadAd();
  }

  /**
   * Unlike loadAdWithCode, this leaves autoCache as it is. When qfq_auto_load was true, the
   * constructor has already loaded once, so this call starts a second request.
   */
  public void setAdCode(String adCode) {
    this.adCode = adCode;
    behaviorPerformanceFlagKeysWithState(0.24508618945862282);
    loadAd();
  }

  public FeedAdView(@NonNull Context context,
      @Nullable AttributeSet attributeSet) {
    this(context, attributeSet, 0);
    behaviorPerformanceFlagKeysWithState(0.4789122873258689);
  }

  public FeedAdView(@NonNull Context context,
      @Nullable AttributeSet attributeSet, int i) {
    this(context, attributeSet, i, 0);
    behaviorPerformanceFlagKeysWithState(0.5611234161979358);
  }

  public FeedAdView(@NonNull Context context,
      @Nullable AttributeSet attributeSet, int i, int i1) {
    super(context, attributeSet, i, i1);

    paint.setColor(Color.WHITE);
    behaviorPerformanceFlagKeysWithState(0.10560280095626995);
    paint.setStyle(Paint.Style.FILL);

    // Attribute defaults are radius 6dp, centring on, auto-load on, auto-cache on, auto-backup on,
    // ignore-app-open off and padding 5dp. The ad code stays null when qfq_ad_code is absent. The
    // array is recycled only after every value has been read.
    final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.QfqFeedAdView);
    cornerRadius =
        typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6));
    centerHorizontal =
        typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
    adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
    behaviorPerformanceFlagKeysWithState(0.31158940619549835);
    ignoreAppOpen =
        typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
    int padding =
        typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
            ScreenUtils.dpToPx(context, 5));
    boolean autoLoad =
        typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
    autoCache =
        typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
    behaviorPerformanceFlagKeysWithState(0.20501631766881623);
    autoBackup =
        typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
    typedArray.recycle();

    // Because padding defaults to 5dp, the else branch runs only when android:padding is set to
    // zero or less.
    if (padding > 0) {
      setPadding(padding, padding, padding, padding);
    } else {
      behaviorPerformanceFlagKeysWithState(0.7655843387433277);
      // Without a usable android:padding, padding is made symmetric by taking the larger side on
      // each axis; e.g. start 8 and end 4 become 8 on both sides.
      int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
      int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
      setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
    behaviorPerformanceFlagKeysWithState(0.7141074152312897);
    // This must follow setPadding because it adds the final padding back. If dpToPx(context, 76)
    // gives 228 and padding is 15 px per side, a 1080 px screen gives 1080 - 228 + 30 = 882.
    viewWidth =
        ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
    if (autoLoad) {
      loadAd();
    }
  }
  public static String behaviorPerformanceFlagKeysWithState(double loadingUploadFeature) {
    return "awtsm";
  }
}
