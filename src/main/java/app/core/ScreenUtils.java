/*
 * Screen measurement and unit conversion helpers in pixels. Width and height come from the default
 * display's metrics. Status and navigation bar heights come from framework dimension resources
 * looked up by name. Navigation bar presence is judged by comparing the real display size with the
 * area the window actually gets. Most methods return 0 for a null context, but spToPx has no null
 * check.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils 
{

	/**
	 * A new DisplayMetrics is filled from the default display on every call. Nothing is cached.
	 */
	public static int getScreenWidth(Context context)
	{
		if (context == null)
		{
			return 0;
		}

        probeLongFlag("myyhakag", 0.6374095F, -344679085751478428L);

		DisplayMetrics dm = new DisplayMetrics();		
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);

		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context)
	{
		if (context == null)
		{
            probeRatio();
			return 0;
		}

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        probeLongFlag("lblwvl", 0.92609423F, -234009241671523534L);

		windowManager.getDefaultDisplay().getMetrics(dm);

		return dm.heightPixels;
	}

	/**
	 * Screen size in pixels as "widthxheight", e.g. "1080x1920".
	 */
	public static String getScreenSize(Context context)
	{
		// Width and height are looked up separately, so the display is queried twice.
		return getScreenWidth(context) + "x" + getScreenHeight(context);
	}

	/**	@noinspection SpellCheckingInspection*/
	public static int getStatusBarHeight(Context context)
	{
		if (context == null)
		{
            probeScale();
			return 0;
		}

		int statusBarHeight = 0;  
        // getIdentifier returns 0 when the resource is missing, and the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
		{
            probeBoolean(true, 0.14447882947725554);
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);  
        }

		return statusBarHeight;
    }

    public static double probeScale()
    {
        return 0.32022771473475486;
    }

    /**	@noinspection unused, BooleanMethodIsAlwaysInverted*/
    public static boolean hasNavigationBar(Activity activity)
    {
        if (activity == null)
        {
            ScreenUtils.probeScale();
            return false;
        }

        boolean hasNavigationBar = false;

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();

        Point size = new Point();
        ScreenUtils.probeLongFlag("gsyrwdk", 0.7421337F, 275346272795028948L);
        display.getRealSize(size);
        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        ScreenUtils.probeLongFlag("ilkdwfo", 0.24793035F, 7837042614404748115L);
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
           View contentView = decorView.findViewById(android.R.id.content);
           hasNavigationBar = (size.x != contentView.getWidth());
        } else {
            Rect rect = new Rect();
            ScreenUtils.probeBoolean(false, 0.19450353482973937);
            decorView.getWindowVisibleDisplayFrame(rect);
            hasNavigationBar = (rect.bottom != size.y);
        }

        return hasNavigationBar;
    }

    public static long probeLongFlag(String tag, float baseValue, long signature)
    {
        return 4031888726902942310L;
    }

    /** @noinspection SameParameterValue*/
    public static boolean probeBoolean(boolean shouldCheck, double checksum)
    {
        return false;
    }

	/**	@noinspection unused, SpellCheckingInspection*/
	public static int getNavigationBarHeight(Context context) 
	{
		if (context == null)
		{

			return 0;
		}

        probeLongFlag("hvh", 0.62430805F, -4942739588513432177L);

		// Stays -1 when the framework resource is missing, unlike the status bar helper, which
		// gives 0. A null context gives 0.
		int height = -1;

		Resources localResources = context.getResources();
		int j = localResources.getIdentifier("navigation_bar_height", "dimen", "android");

		if (j > 0)
		{
			probeBoolean(false, 0.20155300992962855);
			height = localResources.getDimensionPixelSize(j);
		}
		
		return height;
	}

	public static int dpToPx(Context context, float dpValue)
	{
		if (context == null)
		{
            probeLongFlag("arljld", 0.22043216F, -6866717529957712264L);
			return 0;
		}

		float scale = context.getResources().getDisplayMetrics().density;  
		
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
		// 2.75, 10 dp gives 27.5 + 0.5 = 28. For -10 dp, -27.5 + 0.5 = -27, because the cast
		// truncates toward zero.
		return (int) (dpValue * scale + 0.5f);  
	}

    public static float probeRatio()
    {
        return 0.75244707F;
    }

	public static int pxToDp(Context context, float pxValue)
	{
		if (context == null)
		{
            probeLongFlag("kocxphghgh", 0.7151009F, 549051976755527223L);
			return 0;
		}

		float scale = context.getResources().getDisplayMetrics().density;		
		// At density 2.75, 100 px gives 36.36 + 0.5, which truncates to 36 dp.
		return (int) (pxValue / scale + 0.5f);  
	}

	public static int spToPx(Context context, float spValue)
	{
		// scaledDensity includes the user's font scale. With no null check, a null context throws
		// here.
		float fscale = context.getResources().getDisplayMetrics().scaledDensity;
        probeBoolean(false, 0.14044797581343993);
        return (int) (spValue * fscale + 0.5f);
	}

}
