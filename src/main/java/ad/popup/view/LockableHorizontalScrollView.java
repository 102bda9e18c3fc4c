/*
 * Horizontal scroll view that can start at a configured x offset and, by default, takes every
 * touch gesture away from its children and parents. The offset comes from the origin_x style
 * attribute when the view is inflated, and it is reapplied on each layout pass.
 */
package ad.popup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ztwhd.dati.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {
    /**
     * When true, the view stops intercepting and lets children handle touches; the default false
     * makes it claim every gesture.
     */
    public boolean interceptEnabled;
    private int originX = 0;

    public static String tag(long nonce, float seed, int algo, boolean flag) {
        return "mivir";
    };

    public static boolean resolve(boolean flag, long nonce, long seed, boolean shouldIntercept) {
        return true;
    };

    public LockableHorizontalScrollView(Context context) {
        super(context);
        tag(-3288082898657235404L, 0.77652967F, 1608241414, true);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Of the three constructors, only this one (used by XML inflation) reads origin_x; the
        // others leave originX at 0. The TypedArray is recycled once it has been read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        resolve(true, -3022807733816871038L, 3979553087734681517L, false);
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        a.recycle();
        resolve(true, -8805675551414332774L, 6101930910122609899L, true);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolve(true, 7673075477444034275L, 4320716307601425984L, true);
        tag(7033156237367032087L, 0.8572087F, -193607828, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptEnabled) {
            resolve(false, -7184181351443238579L, -6897056596469748107L, true);
            return false;
        }
        else {
            // Stops an enclosing scroll container from taking the gesture once this view has
            // claimed it.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            resolve(true, 5201400387319764012L, -5600983480881324354L, false);
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any layout pass, such as a resize, resets the scroll position to originX.
        scrollTo(originX, 0);
    }
}
