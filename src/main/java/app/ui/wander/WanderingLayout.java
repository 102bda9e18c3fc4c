/*
 * Moves the layout around its parent's visible area in straight runs. Each run sends it
 * horizontally to the left or right edge, at a random angle. start waits for layout when no range
 * is known. It then places the view at a random spot or the top-right corner, shows it and begins
 * the first run. Every run ends at an edge or when it reaches the top or bottom, and the end
 * listener then starts the next run from the current spot. The visibility override, window detach
 * and an optional bound lifecycle stop, pause and resume this loop.
 */
package app.ui.wander;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.Random;

public class WanderingLayout extends RelativeLayout {

    private long maxDuration;
    private ValueAnimator animator;
    /**
     * In the parent's local coordinates, the same space that setX and setY use. Filled from the
     * parent on first placement unless setMovingRange set it earlier.
     */
    private final Rect movingRange;
    private final Random random;
    /**
     * The direction of the current horizontal run. It flips only when the view sits exactly on a
     * side edge.
     */
    private boolean movingLeft;
    private boolean movingUp;
    /**
     * The Y position where the current run began; the vertical offset is measured from here.
     */
    private int baseY;
    private int currentX;
    private int targetX;
    /**
     * An angle in degrees, re-rolled to between 30 and 69 at the start of each run.
     */
    private int angle;
    private boolean stopped;
    private boolean started;

    public WanderingLayout(@NonNull Context context) {
        this(context, null);
    }

    public WanderingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WanderingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WanderingLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = DEFAULT_ANGLE;
        maxDuration = DEFAULT_MAX_DURATION;
        movingRange = new Rect();
        // A positive Z draws this view above siblings whose Z is lower.
        setTranslationZ(10);
    }

    private void updateTargetX() {
        int width = getWidth();
        float posX = getX();
        // An exact float comparison. For example, with left 0, right 1080 and width 200, x must be
        // exactly 880 to turn around.
        if (posX == movingRange.left) {
            movingLeft = false;
        }
        if (posX == movingRange.right - width) {
            movingLeft = true;
        }
        currentX = (int) posX;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private void placeAndStart(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) setRandomPosition();
        else snapToEdge();
        // This goes through the override, which calls start(false); that call returns at once
        // because started is already true.
        setVisibility(VISIBLE);
        startAnimation();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    private void startAnimation() {
        // Runs only when the range is larger than the view in both directions; otherwise no
        // animator starts and started stays true.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                animator.removeAllListeners();
                if (animator.isRunning()) animator.cancel();
                animator = null;
            }
            baseY = (int) getY();
            angle = 30 + random.nextInt(40);
            updateTargetX();
            animator = ValueAnimator.ofInt(currentX, targetX);
            // At 6 ms per pixel, an 880 px run lasts 5280 ms.
            int distance = Math.abs(currentX - targetX);
            // 6 ms per pixel of horizontal travel
            animator.setDuration((long) (distance / 0.05 * 0.3));
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(
                    valueAnimator -> onAnimationUpdate(distance, valueAnimator));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // This also fires after the bounce cancel in onAnimationUpdate, so a bounce
                    // starts a fresh run from the current point with movingUp reversed.
                    if (stopped) started = false;
                    else startAnimation();
                }
            });
            animator.start();
        }
    }

    private void onAnimationUpdate(int distance,
                                   ValueAnimator valueAnimator) {
        int x = (int) valueAnimator.getAnimatedValue();
        setX(x);

        if (movingLeft) distance = currentX - x;
        else distance = x - currentX;
        // Vertical offset follows the horizontal travel at the current angle
        int y;
        // The offset is distance divided by tan(angle). At 45° 100 px across moves 100 px
        // vertically, and at 60° about 57 px.
        if (movingUp) y = (int) (baseY - distance / Math.tan(Math.toRadians(angle)));
        else y = (int) (baseY + distance / Math.tan(Math.toRadians(angle)));

        setY(y);
        // Bounce off the bottom and top edges by ending this run
        if (!movingUp && y >= movingRange.bottom - getHeight()) {
            movingUp = true;
            // Ending the run here lets the end listener start a new run heading the other way.
            animator.cancel();
        }
        if (movingUp && y <= movingRange.top) {
            movingUp = false;
            animator.cancel();
        }
    }

    private void snapToEdge() {
        int width = getWidth();
        int height = getHeight();
        int maxWidth = movingRange.right - width;
        int maxHeight = movingRange.bottom - height;
        // Puts the view at the range's right edge (right minus width) and at y 0, but only where
        // there is room.
        if (maxWidth > 0) setX(maxWidth);
        if (maxHeight > 0) setY(0);
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int maxWidth = movingRange.width() - width;
        int maxHeight = movingRange.height() - height;
        // Random.nextInt needs a positive bound, so any axis with no spare room keeps its current
        // position.
        if (maxWidth > 0) {
            int x = movingRange.left + random.nextInt(maxWidth);
            setX(x);
        }
        if (maxHeight > 0) {
            int y = movingRange.top + random.nextInt(maxHeight);
            setY(y);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the animator would keep looping and setting positions after the view leaves
        // the window.
        stop();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect position) {
        // A null or empty rect is ignored, and the current range is kept.
        if (position != null && !position.isEmpty()) movingRange.set(position);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-VISIBLE value stops the loop. VISIBLE restarts it with snapToEdge, unless a run
        // has already been started.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            start(false);
        }
    }

    public boolean isMoving() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    /**
     * A null lifecycle is ignored. Removal happens on the previously bound lifecycle, so rebinding
     * replaces its observer.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                if (boundLifecycle != null) boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            boundLifecycle = lifecycle;
            // Follows the host's lifecycle: ON_PAUSE freezes the current run and ON_RESUME
            // continues it.
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
                if (Lifecycle.Event.ON_RESUME.equals(event)) resume();
                else if (Lifecycle.Event.ON_PAUSE.equals(event)) pause();
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void pause() {
        // Pausing keeps the animator and its listeners, so resume picks up mid-run.
        if (animator != null && !animator.isPaused()) animator.pause();
    }

    public void resume() {
        if (animator != null && animator.isPaused()) animator.resume();
    }

    public void stop() {
        stopped = true;
        started = false;
        if (animator != null) {
            // Listeners are removed before cancel so onAnimationEnd cannot start another run.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void start(boolean randomPosition) {
        // Repeated calls are ignored until stop clears started.
        if (started) return;
        started = true;
        stopped = false;
        // Hidden without going through the override, whose stop() would cancel this start.
        if (randomPosition) super.setVisibility(INVISIBLE);
        if (movingRange.isEmpty()) {
            // Wait for layout so the parent's visible area can be measured
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on first callback so placement happens once. The started check drops
                    // it if stop ran before layout.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (started) placeAndStart(randomPosition);
                }
            });
        } else {
            placeAndStart(randomPosition);
        }
    }

    private static final int DEFAULT_ANGLE = 60;
    private static final int DEFAULT_MAX_DURATION = 5000;
}
