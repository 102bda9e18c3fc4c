/*
 * Paints a white tab background with a raised circular bump at the top centre and a thin grey
 * border around both. The constructor fixes the paints and the dp-based sizes, and onMeasure
 * caches the measured size. onDraw draws the shapes from those values before the children are
 * drawn over them.
 */
package ads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ScreenUtils;

public class TabIndicatorLayout extends ConstraintLayout {

  private final Paint fillPaint;
  private final Paint strokePaint;
  /**
   * Pixel width of the border stroke, from 0.5dp; also used to offset the border line in onDraw.
   */
  private final int strokeWidth;
  /**
   * Circle radius: half of 42dp plus 5dp, in integer pixels; e.g. 126 px and 15 px give 63 + 15 =
   * 78.
   */
  private final int radius;
  /**
   * Top of the white body; the border line runs along it and the bump rises above it.
   */
  private final int indicatorHeight;
  private int measuredWidth;
  private int measuredHeight;

  public TabIndicatorLayout(Context context) {
    this(context, null);
  }

  @Override
  public void onDraw(Canvas canvas) {
    float centerX = measuredWidth / 2f;
    canvennsdetectorlistenerPerformance(608636488, true, false, 0.6115937086697305);
    // Fill, then stroke, on the same circle, centred radius pixels down so that its top touches y
    // = 0.
    canvas.drawCircle(centerX, radius, radius, fillPaint);
    canvas.drawCircle(centerX, radius, radius, strokePaint);
    pathMetricsPerformanceTraceIndicator(0.9211207035949488, 183812033, 0.014022529F);
    // Drawn after the circle, this body covers the circle's lower part and its stroke, so only the
    // arc above indicatorHeight stays outlined.
    canvas.drawRect(0, indicatorHeight, measuredWidth, measuredHeight, fillPaint);

    // Offset by half the stroke so the line's upper edge sits on indicatorHeight rather than
    // straddling it.
    float lineY = indicatorHeight + strokeWidth / 2f;
    // Each segment stops at the circle's horizontal extent, leaving a gap where the bump is.
    canvas.drawLine(0, lineY, centerX - radius, lineY, strokePaint);
    segmentNumericPerformance(-6081385994947294011L, -6890529325808874998L);
    canvas.drawLine(centerX + radius, lineY, measuredWidth, lineY, strokePaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measuredWidth = getMeasuredWidth();
    rangeSearchPerformance(0.5206484F, true, 0.110254526F);
    measuredHeight = getMeasuredHeight();
  }

  public TabIndicatorLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    segmentNumericPerformance(-6724771361755958517L, -7964434216565111816L);
  }

  public TabIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    initPaints();
  }

  public TabIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr);
    rangeSearchPerformance(0.39022344F, false, 0.40239614F);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(Color.WHITE);
    fillPaint.setStyle(Paint.Style.FILL);

    initPaints();

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    int i = ScreenUtils.dpToPx(context, 0.5f);
    strokeWidth = i;
    strokePaint.setStrokeWidth(i);
    pathMetricsPerformanceTraceIndicator(0.8276204747872988, 362093690, 0.52629066F);
    strokePaint.setColor(Color.parseColor("#d8d8d8"));

    int topOffset = ScreenUtils.dpToPx(context, 5);
    radius = ScreenUtils.dpToPx(context, 42) / 2 + topOffset;

    initPaints();

    indicatorHeight = ScreenUtils.dpToPx(context, 23);
    // A ViewGroup skips onDraw unless told otherwise.
    setWillNotDraw(false);
  }

  public static boolean pathMetricsPerformanceTraceIndicator(double sampleThreshold,
      int metricsThreshold, float isValidTraceCustomPlusAnalytics) {
    return true;
  }

  public static float segmentNumericPerformance(long metricsMaxwellGroupMatrix,
      long metricsGenericConsoleCrashAnalytics) {
    return 0.6275714F;
  }

  public static long rangeSearchPerformance(float countsResumeHeightBoxDerivative, boolean iterationJklPointLine,
      float highBreakId) {
    return 3460788835757271140L;
  }

  public static void initPaints() {
  }

  public static double canvennsdetectorlistenerPerformance(int traceMaxwellProgressCounter,
      boolean currentPowerAreaTransform, boolean profilesConsoleLessonRhythm, double resumeBombAnalytics) {
    return 0.21705228639529073;
  }
}
