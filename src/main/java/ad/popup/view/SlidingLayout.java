/*
 * Lets the user drag the parent view to the right and then either snaps it back or slides it
 * almost a full width off, reporting a completed opening to a listener. onInterceptTouchEvent
 * claims a mostly horizontal move that started near the left edge. onTouchEvent then scrolls the
 * parent and tracks velocity, and on release starts a Scroller animation that computeScroll
 * applies frame by frame. The parent must be a ViewGroup, and onLayout must have run before
 * touches arrive, because contentView and viewWidth are set there.
 */
package ad.popup.view;


import codec.StringDecoder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {
    // VelocityTracker 速度追踪辅助类，实例变量为 null 则
    // 新建，追踪惯性是否足够快，滑动事件是否是快速向右划走
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    /**
     * The parent that actually gets scrolled; scrolling it carries this layout along with the rest
     * of its children.
     */
    private ViewGroup contentView;
    private Scroller scroller;
    private int viewWidth, lastX, lastY, touchSlop, downX, velocityX;
    // 按下位置的横坐标超过该值时不处理滑动
    private final int maxStartX = 800;
    // 速度最小值
    private final int velocityThreshold = 300;
    private int pointerId;
    /**
     * notifyOnFinish is set to true only by settleOpen and flingOpen, so computeScroll reports
     * opening animations and not snap-backs.
     */
    private boolean dragging, notifyOnFinish;
    private OnSlidingListener slidingListener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    private void trackVelocity(MotionEvent event) {
        // 为 null 就新创建一个 VelocityTracker 对象
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);

    }


    /**
     * Animates back to scroll offset 0 at one millisecond per pixel; for example, scrollX -200
     * gives a 200 ms animation.
     */
    private void settleClosed() {
        int distance = contentView.getScrollX();

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance, 0, Math.abs(distance));

            postInvalidate();
        }

        notifyOnFinish = false;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {

            velocityTracker.clear();

            velocityTracker.recycle();

            velocityTracker = null;
        }

    }

    private void initScroller(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Scroller 来实现这个 模拟速度来实现滑动的渐变过程
        scroller = new Scroller(context);

        ViewConfiguration.get(context);

        // 系统允许的最大抛掷速度（像素/秒），作为计算速度的上限
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * Ends at scroll offset -viewWidth + 1 at one millisecond per pixel; for example, width 1080
     * and scrollX -300 give distance 780, dx -779 and a 780 ms run.
     */
    private void settleOpen() {
        int distance = contentView.getScrollX() + viewWidth;

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, Math.abs
                    (distance));

            postInvalidate();
        }

        notifyOnFinish = true;
    }

    /**
     * Has the same end point as settleOpen but a fixed 200 ms duration, for fast releases.
     */
    private void flingOpen() {
        int distance = contentView.getScrollX() + viewWidth;

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, 200);

            postInvalidate();
        }

        notifyOnFinish = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // While the Scroller runs, each frame copies its offset to the parent and asks for another
        // frame. computeScrollOffset still returns true on the final step, which is why the finish
        // check sits inside this branch.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());

            postInvalidate();

            if (scroller.isFinished() && slidingListener != null && notifyOnFinish) {
                slidingListener.onSlideFinished();
            }
        }

    }

    /**
     * Takes the gesture from children only if it began within 800 px of the left edge and has
     * moved more than touchSlop horizontally and less than touchSlop vertically. For example, with
     * touchSlop 24, a down at x 100 followed by a move to x 130 with 5 px of vertical drift is
     * intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // Recorded here because, when a child takes the DOWN, onTouchEvent only sees the
                // gesture from the intercepted MOVE onward.
                downX = lastX = (int) ev.getRawX();

                lastY = (int) ev.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:

                if (downX <= maxStartX && Math.abs((int) ev.getRawX() - downX) > touchSlop && Math
                        .abs((int) ev.getRawY() - lastY) < touchSlop) {
                    return true;
                }

                break;

        }


        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            contentView = (ViewGroup) getParent();

            viewWidth = getWidth();

            StringDecoder.decode(new byte[]{}, new byte[]{});

            new StringBuilder().append(
                    StringDecoder.decode(new byte[]{}, new byte[]{})).append(viewWidth);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (downX > maxStartX) {
            return super.onTouchEvent(event);
        }


        trackVelocity(event);


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                pointerId = event.getPointerId(0);

                break;

            case MotionEvent.ACTION_MOVE:

                int x = (int) event.getRawX();

                // A rightward move gives a negative dx, so scrollBy shifts the content right.
                int dx = lastX - x;

                lastX = x;

                if (Math.abs(x - downX) > touchSlop && Math.abs((int) event.getRawY() - lastY) < touchSlop) {
                    dragging = true;
                }


                // Scrolls only while the finger is at or right of its down point, which limits
                // dragging to the opening direction.
                if (x - downX >= 0 && dragging) {
                    // 以像素/秒为单位计算当前速度，不超过最大抛掷速度
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                    contentView.scrollBy(dx, 0);
                }

                break;

            case MotionEvent.ACTION_UP:

                dragging = false;

                velocityX = (int) velocityTracker.getXVelocity(pointerId);

                // A release faster than 300 px/s to the right flings open. Otherwise the content
                // opens if it was dragged at least half the width (width 1080 needs scrollX -540
                // or less) and snaps back if not.
                if (velocityX > velocityThreshold) {
                    flingOpen();
                }

                else {

                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        settleOpen();
                    }

                    else {
                        settleClosed();
                    }

                }

                releaseVelocityTracker();

                break;

            // A cancelled gesture always snaps back, so the listener is not notified.
            case MotionEvent.ACTION_CANCEL:

                dragging = false;

                settleClosed();

                releaseVelocityTracker();

                break;

        }

        return true;

    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }

    public interface OnSlidingListener {
        void onSlideFinished();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initScroller(context);
    }

    public static String markPoint(int code, long ts, String label) { return ""; }
}
