/*
 * Keeps at most one tip strip in the activity's content frame. showTip adds a strip only when none
 * is there, and hideTip and the strip's own tap both detach it through removeSelf. find looks only
 * at the direct children of android.R.id.content.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pub.core.egret.R;

/**
 * A strip at the top of the page that says why the location permission is asked for, shown while
 * the system asks; tapping it or hideTip removes it.
 */
public class LocationPermissionTipView extends TextView {

    public LocationPermissionTipView(Activity activity) {
        super(activity);
        setText(R.string.location_permission_tip);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC333333);
        // The padding is 16dp turned into pixels by screen density, and the top gets twice as
        // much. At density 3 that gives 48px on the sides and bottom and 96px on top.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        setPadding(pad, pad * 2, pad, pad);
        setOnClickListener(v -> removeSelf());
    }

    private void removeSelf() {
        // A strip that is already detached has no ViewGroup parent, so a second removal does
        // nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static void showTip(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns without adding anything when there is no content frame or it already holds a
        // strip, so repeated calls still show a single tip.
        if (content == null || find(content) != null) {
            return;
        }
        content.addView(new LocationPermissionTipView(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public static void hideTip(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LocationPermissionTipView tip = content == null ? null : find(content);
        if (tip != null) {
            tip.removeSelf();
        }
    }

    private static LocationPermissionTipView find(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LocationPermissionTipView) {
                return (LocationPermissionTipView) content.getChildAt(i);
            }
        }
        return null;
    }
}
