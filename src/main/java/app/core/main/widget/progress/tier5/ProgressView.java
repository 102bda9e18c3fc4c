/*
 * Draws one filled disc whose colour marks a load result: grey at start, green after showSuccess,
 * red after showFail. setStatus only stores the status; it neither repaints nor changes the
 * colour.
 */
package app.core.main.widget.progress.tier5;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The result mark of a loading overlay: a disc, grey while loading, green on success, red on
 * failure.
 */
public class ProgressView extends View {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9E9E9E);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        paint.setColor(0xFF43A047);
        invalidate();
    }

    public void showFail() {
        paint.setColor(0xFFE53935);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The disc is centred, with its radius half the shorter side: a 200 by 120 view gets a 60
        // px disc at (100, 60).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
