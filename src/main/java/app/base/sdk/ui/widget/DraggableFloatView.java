/*
 * Implements a floating button that follows the finger while pressed and, on release, slides
 * horizontally to the nearer side of its parent. onTouchEvent drives everything: ACTION_DOWN
 * records the start position and time, recomputes the drag limits from the parent size and cancels
 * any running snap; ACTION_MOVE shifts the view by the finger delta, clamped to those limits;
 * ACTION_UP starts the snap and reports a click if the touch was short and nearly still. The
 * limits and the last finger position are shared state written on down and move and read by later
 * events.
 */
package app.base.sdk.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

/**
 * 可拖动悬浮按钮 手指可以随意拖动 手指离开贴在边缘.
 */
public class DraggableFloatView extends FrameLayout {
    private int maxX;//拖动的最大x轴距离,也就是当前view的父布局width-当前view的width
    private int maxY;//拖动的最大y轴距离,也就是当前view的父布局height-当前view的height
    private float lastRawX;//上次手指触摸屏幕时的x坐标
    private float lastRawY;//上次手指触摸屏幕时的y坐标

    // 记录第一次按下的位置
    private float downRawX;
    private float downRawY;
    // 记录第一次按下的时间
    private long downTime;
    // 点击事件的触发时长
    private final long clickTimeout = 500;
    //外部设置的点击监听
    private OnClickListener clickListener;
    /**
     * Non-null only while a snap runs; it is cleared both when the snap ends and when a new touch
     * begins.
     */
    private ValueAnimator snapAnimator;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 吸边动画过程中以起始x为基准进行平移
     *
     * @param x 动画开始时的x坐标
     */
    private void applySnapOffset(float x, ValueAnimator animation) {
        // The animated value is an offset from the start x, not an absolute position.
        float value = (float) animation.getAnimatedValue();
        setX(x + value);
    }

    private void stopAnimation() {
        if (null != snapAnimator) {
            // Listeners are removed before cancel so the end listener does not call back into this
            // method.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    private void snapToEdge() {
        float x = getX();
        // The side is chosen against half of maxX, the range of x. With maxX 800, x 300 animates
        // by 0 to -300 and ends at 0; x 500 animates by 0 to 300 and ends at 800.
        boolean isLeftSnap = x < maxX / 2F;
        snapAnimator = ValueAnimator.ofFloat(0, isLeftSnap ? -x : maxX - x);
        snapAnimator.setDuration(300);
        // The start x is captured once, so each frame sets an absolute position rather than adding
        // to the current one.
        snapAnimator.addUpdateListener(animation -> applySnapOffset(x, animation));
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stopAnimation();
            }
        });
        snapAnimator.start();
    }

    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float curX = rawX - lastRawX;//这次移动时x轴的增加值
        float curY = rawY - lastRawY;//这次移动时y轴的增加值
        float nX = getX();
        float nY = getY();
        //最终显示的x轴坐标,需要剔除不能够移动的情况
        float finalX = nX + curX;
        // Example: lastRawX 100, rawX 130, getX 790, maxX 800 gives 820, which the check below
        // clamps to 800.
        float finalY = nY + curY;
        //对x坐标的拖动进行控制
        if (finalX < 0) {
            finalX = 0;
        } else if (finalX > maxX) {
            finalX = maxX;
        }
        //对y坐标的拖动进行控制
        if (finalY < 0) {
            finalY = 0;
        } else if (finalY > maxY) {
            finalY = maxY;
        }
        // The last finger position is updated even when clamped, so the view resumes moving as
        // soon as the finger reverses.
        setX(finalX);
        setY(finalY);
        //不断的更新上次触摸屏幕时候手指距离边的距离
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * 更新边界
     */
    private void updateBounds() {
        // Without a parent, maxX and maxY keep their earlier values, which start at 0.
        ViewGroup parent = (ViewGroup) getParent();
        if (null != parent) {
            int width = parent.getWidth();
            int height = parent.getHeight();
            // The limits are recomputed on every press so they track size changes of the parent or
            // this view.
            maxX = width - getWidth();
            maxY = height - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //一开始的时候手指落下,还没开始移动,所以无大的操作
                lastRawX = event.getRawX();//获取一开始落下的时候距离边的x距离
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                updateBounds();//根据view的width更新拖动边界
                // Stops a snap still in progress so it does not fight the new drag.
                stopAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, including one that counts as a click.
                snapToEdge();

                // 点击事件不能超过一定时长
                boolean timeoutEnable = System.currentTimeMillis() - downTime <= clickTimeout;
                // A click needs release within 500 ms and a finger within 20 px of the press point
                // on both axes.
                if (timeoutEnable) {
                    float moveX = event.getRawX();
                    float moveY = event.getRawY();
                    // 当手指滑动了一定距离的话, 触发不了点击的事件
                    boolean canClick = Math.abs(moveX - downRawX) <= 20
                            && Math.abs(moveY - downRawY) <= 20;
                    if (canClick && null != clickListener) {
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
