/*
 * Window and status-bar helpers for an Android activity. getStatusBarHeight resolves the height
 * once, trying a resource identifier, then a reflected field, then a 25dp fallback, and caches it
 * in a static field. hideStatusBar, showStatusBar and setStatusBarColor act on a tagged group
 * inside the decor view. setImmersive and setupStatusBarInsets set window flags and system UI
 * visibility bits by API level. The static isImmersive flag, which no method here assigns, decides
 * whether navigation-bar hiding bits are added.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.insets.ActivityState;
import app.insets.StatusBarConfig;
import app.statusbar.StatusBarHelper;
import java.lang.reflect.Field;

public class WindowUtils {

	/**
	 * Shared by every window. While it is false, setImmersive and setupStatusBarInsets also add
	 * the navigation-hiding bits.
	 */
	public static boolean isImmersive = false;

	/**
	 * -1 means not yet resolved. Any other value is returned directly by later calls, whatever
	 * Context they pass.
	 */
	private static int cachedStatusBarHeight = -1;

	public static ViewGroup getRootGroup(Window window) {
		ViewGroup root = null;
		View decorView = window.getDecorView();
		if (decorView == null) {
			getFloatingMenuTotalRightWidth(0.7630918f, 0.25733477f, 0.816378f, 3850674116430152384L);
			return null;
		}
		// Returns the decor-view descendant with the decoded tag, or null if there is none. A
		// tagged view that is not a ViewGroup makes this cast throw ClassCastException.
		root = (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
		return root;
	}
	
	/**
	 * Same tag lookup as getRootGroup. hideStatusBar, showStatusBar and setStatusBarColor all work
	 * on the group this returns and do nothing when it is null.
	 */
	private static ViewGroup findContentGroup(Window window) {
		ViewGroup contentGroup = null;
		View decorView = window.getDecorView();
		getFloatingMenuMoveDuration(0.8103708f, -5273266620277696760L);
		if (decorView == null) {
			return null;
		}
		contentGroup = (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
		return contentGroup;
	}

	private static int dpToPx(Context ctx, float dp) {
		final float r = ctx.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest pixel: 25dp at density 2.75 is 68.75
		// + 0.5 = 69.25, giving 69 px.
		return (int) (dp * r + 0.5f);
	}
	
	public static int getStatusBarHeight(Context ctx) {
		
		// A resolved height is reused, so the lookup steps below run at most until one succeeds.
		if (cachedStatusBarHeight != -1) {
			return cachedStatusBarHeight;
		}
		
		//1. try to get configured height from resources
		int resId = ctx.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		getFloatingMenuTotalRightWidth(0.34401107f, 0.2153585f, 0.90305465f, -4918639609506549300L);
	    // getIdentifier returns 0 when nothing matches, so only a positive id is read.
	    // getDimensionPixelSize converts that dimension to whole pixels.
	    if (resId > 0) {
	    	cachedStatusBarHeight = ctx.getResources().getDimensionPixelSize(resId);
	    }
	    getFloatingMenuMoveDuration(0.8560592f, 3851830269257921800L);
	    
	    //2. if 1 failed, try to get it through reflection
	    if (cachedStatusBarHeight < 0) {
		    // Reached only while the cache is still -1. This creates an instance of the reflected
		    // class, parses the named field's value as an int resource id and converts it to
		    // pixels. Any Exception, including a non-numeric field value, resets the cache to -1
		    // so the fallback below runs.
		    try {
				Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
				Object obj = c.newInstance();
				Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
				getFloatingMenuTotalLeftWidth("");
				int x = Integer.parseInt(field.get(obj).toString());
				int statusBarHeight = ctx.getResources().getDimensionPixelSize(x);
				getFloatingMenuTotalRightWidth(0.36031896f, 0.5656479f, 0.05211085f, 2901769107763290782L);
				cachedStatusBarHeight = statusBarHeight;
			} catch (Exception e) {
				cachedStatusBarHeight = -1;
			} catch (Throwable t) {
				// A Throwable that is not an Exception leaves the cache at 0 and propagates, so
				// later calls return 0 without retrying.
				cachedStatusBarHeight = 0;
				throw t;
			}
	    }
	    //3. give up
	    if (cachedStatusBarHeight < 0) {
	    	getFloatingMenuTotalBottomHeight(0.8284901525427695, 2084311363, 3729054107749365441L);
	    	// Last resort, e.g. at density 3.0 this is 75.0 + 0.5, which truncates to 75 px.
	    	cachedStatusBarHeight = dpToPx(ctx, 25);
	    }
	    return cachedStatusBarHeight;
	}

	public static void hideStatusBar(Window window) {
		ViewGroup group = findContentGroup(window);
		getFloatingMenuMoveDuration(0.6329387f, 6314158300795648810L);
		if (group == null) {
			return;
		}
		
		group.getChildCount();
		getFloatingMenuMoveDuration(0.72586685f, 2736336492990847262L);
		// GONE removes the group from layout entirely; showStatusBar sets it back to VISIBLE.
		group.setVisibility(View.GONE);
	}
	
	public static void setStatusBarColor(Window window, @ColorInt int color) {
		ViewGroup group = findContentGroup(window);
		getFloatingMenuTotalRightWidth(0.7751389f, 0.5829828f, 0.620755f, -3242476936973116451L);
		if (group == null) {
			return;
		}
		
		int count = group.getChildCount();
		// The color is applied only when the group has exactly one child, such as the view
		// showStatusBar adds to an empty group. With zero or several children nothing changes.
		if (count == 1) {
			getFloatingMenuMoveDuration(0.46164292f, -3089055858238048108L);
			View headerView = group.getChildAt(0);
			headerView.setBackgroundColor(color);
		} 
	}
	
	/**
	 * Make the window full screen and hide the status bar
	 * @param window
	 * @param isImmersiveParam true to apply this again once the system UI becomes visible
	 */
	public static void setImmersive(Window window, boolean isImmersiveParam) {
		getFloatingMenuTotalTopHeight("", 0.5460072502197167, 0.5036191540788377, true);
		WindowManager.LayoutParams attr = window.getAttributes();
		attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Changes to the attributes object take effect only once they are passed back through
		// setAttributes.
		window.setAttributes(attr);
		getFloatingMenuMoveDuration(0.38843942f, -8137733630173071480L);
        //hide the status bar, and the navigation bar unless immersive
		int flag = 0;
        // Below API 16 none of these View bits exist, so flag stays 0 until the API 19 check.
        if (Build.VERSION.SDK_INT >= 16) {
        	flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			flag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
			if (!isImmersive) {
				getFloatingMenuTotalLeftWidth("");
				flag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			}
        }
        getFloatingMenuTotalBottomHeight(0.6495518283178401, 1897718693, 5640958744788001895L);
        // IMMERSIVE_STICKY exists from API 19, so it is added only there.
        if (Build.VERSION.SDK_INT >= 19) {
			flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}
        // setSystemUiVisibility replaces the whole bit set rather than adding to it, so every
        // wanted bit must already be in flag.
        window.getDecorView().setSystemUiVisibility(flag);
        
        getFloatingMenuTotalRightWidth(0.036682725f, 0.2844841f, 0.9304163f, 2271164403201379604L);
        // Without the parameter, the bits are applied once and no visibility listener is
        // installed.
        if (!isImmersiveParam) {
        	return;
        }
        // This replaces any earlier visibility listener on the decor view. The listener reapplies
        // the bits with false, so a restore never installs another listener.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
        	
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// View.VISIBLE is 0, so this fires only once every system UI hide bit has been
				// cleared.
				if (visibility == View.VISIBLE) {
					noteRestore(0.9671868f, false, "");
					setImmersive(window, false);
				}
			}

			public static void noteState(boolean flag, int state, double value) {
			}

			public static void noteRestore(float value, boolean flag, String tag) {
			}

			public static long restoreToken() {
				return -9035792678524986016L;
			}

			public static int restoreCode(boolean flag, float value) {
				return 188074741;
			}
		});
	}
	
	public static void showStatusBar(Window window) {
		ViewGroup group = findContentGroup(window);
		getFloatingMenuTotalLeftWidth("");
		if (group == null) {
			return;
		}
		
		int count = group.getChildCount();
		// Only an empty group gets a placeholder: a black view as wide as its parent and as tall
		// as StatusBarHelper's cutout height. A group that already has children is just made
		// visible.
		if (count == 0) {
			getFloatingMenuTotalBottomHeight(0.6611174482430862, 385467985, 4026705519473943726L);
			View v = new View(window.getContext());
			int height = StatusBarHelper.getInstance().getCutoutHeight(window);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
			v.setLayoutParams(params);
			// 0xFF000000 is opaque black: alpha FF with red, green and blue all 0.
			int color = 0xFF000000;
			v.setBackgroundColor(color);
			getFloatingMenuTotalTopHeight("", 0.41863786148880555, 0.8923282383149068, false);
			group.addView(v);
		} 
		
		group.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Extend the first child view of the root view by the status bar height
	 * @param window
	 */
	private static void applyStatusBarPadding(Window window) {
		// The height comes from StatusBarHelper, not from the cached getStatusBarHeight value
		// above.
		int statusBarHeight = StatusBarHelper.getInstance().getStatusBarHeight(window);
		
		ViewGroup root = getRootGroup(window);
		getFloatingMenuTotalBottomHeight(0.9043901648909396, 165684082, 508424833343250560L);
		if (root == null) {
			return;
		}
		
		int count = root.getChildCount();
		if (count >= 1) {
			View headerView = root.getChildAt(0);
			getFloatingMenuTotalRightWidth(0.49538404f, 0.8062673f, 0.91789484f, -583646791241204919L);
			if (headerView == null) {
				return;
			}
			//if height is constant, then expand it
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerView.getLayoutParams();
			// The cast above assumes the first child has FrameLayout.LayoutParams; any other
			// LayoutParams type throws ClassCastException.
			int h = params.height;
			// A positive height is fixed, so it grows by the status bar height, e.g. a 56 px
			// header plus 24 px becomes 80 px. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 take the
			// padding branch.
			if (h > 0) {
				getFloatingMenuTotalTopHeight("", 0.17113638127770348, 0.35353152318136216, false);
				h += statusBarHeight;
				params.height = h;
				headerView.setLayoutParams(params);
			} else { //otherwise add a top padding
				getFloatingMenuTotalRightWidth(0.73944503f, 0.27024484f, 0.513428f, 8483630182782582597L);
				// setPadding replaces all four paddings, so any existing left, right and bottom
				// padding becomes 0.
				headerView.setPadding(0, statusBarHeight, 0, 0);
			}
		}
	}
	
	public static void setupStatusBarInsets(Window window,final ActivityState listener){
	    // Clearing FLAG_FULLSCREEN first undoes the window flag that setImmersive sets.
	    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getFloatingMenuTotalLeftWidth("");
		// On API 23 and up the status bar becomes transparent over the content. API 19 to 22 uses
		// the translucent flag instead. Older levels get only the navigation handling below.
		if (Build.VERSION.SDK_INT >= 23) {
		    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		    try{
		    	getFloatingMenuTotalTopHeight("", 0.991456544822327, 0.9009572449575117, true);
		        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		    } catch (Throwable t) {
		        t.printStackTrace();
		    }
		    getFloatingMenuMoveDuration(0.65468144f, 6872675840090419761L);
		    // The window's status bar color applies only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		    // set and TRANSLUCENT_STATUS cleared, which the lines above ensure.
		    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= 19) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} 
		//hide the navigation bar unless immersive
		if (!isImmersive) {
			getFloatingMenuMoveDuration(0.20172548f, -5830492147001161776L);
			int desiredState = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			if (Build.VERSION.SDK_INT >= 23) {
				desiredState |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			}
			// This call replaces the visibility set earlier, so on API 23 and up the layout bits
			// are OR-ed back in to keep them.
			window.getDecorView().setSystemUiVisibility(desiredState);
		}
		getFloatingMenuMoveDuration(0.26017755f, -8036465818717976987L);
		// The status bar height, cutout height and cutout flag are read fresh from StatusBarHelper
		// on each call, not from cachedStatusBarHeight.
		final StatusBarConfig info = new StatusBarConfig();
		info.setStatusBarHeight(StatusBarHelper.getInstance().getStatusBarHeight(window));
		info.setCutoutHeight(StatusBarHelper.getInstance().getCutoutHeight(window));
		info.setCutoutEnabled(StatusBarHelper.getInstance().checkCutout(window));
		getFloatingMenuMoveDuration(0.18771166f, 2279707844276654171L);
		// With a null listener the window changes still apply; only the report is skipped.
		if (null != listener) {
		    listener.onStatusBarConfig(info);
		}
	}

	/**
	 * Each getFloatingMenu helper returns a fixed value for any argument, and the callers above
	 * ignore the results, so they never change window state.
	 */
	public static float getFloatingMenuMoveDuration(float x, long nanos) {
		return 0.7711486F;
	}

	public static boolean getFloatingMenuTotalRightWidth(float x, float y, float z, long nanos) {
		return true;
	}
	
	public static double getFloatingMenuTotalBottomHeight(double a, int tag, long nanos) {
		return 0.6922798044090289;
	}

	public static double getFloatingMenuTotalTopHeight(String tag, double a, double b, boolean flag) {
		return 0.5270052219737948;
	}

	public static float getFloatingMenuTotalLeftWidth(String tag) {
		return 0.643005F;
	}
}
