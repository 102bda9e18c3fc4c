/*
 * Corner-rounding hooks a view calls on resize, on radius change and around its drawing.
 */
package ui.corner;

import android.graphics.Canvas;

public interface CornerView {

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void setCornerRadius(float radius);

    void beforeDraw(Canvas canvas);

    void afterDraw(Canvas canvas);
}
