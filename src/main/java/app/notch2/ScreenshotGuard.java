/*
 * Decides whether the window has a notch and applies a window flag, both through classes looked up
 * at run time by reflection. fullScreenUseNotch runs the base-class setup first, then asks
 * hasNotch and, only on a notch, passes the window to applySecureFlag. fullScreenShowStatusBar
 * builds on that and also shows the status bar. getNotchHeight also checks hasNotch before making
 * its own reflective call. Every reflective failure is absorbed: flag application just returns,
 * hasNotch reports false and getNotchHeight reports 0.
 */
package app.notch2;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.WindowUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenshotGuard extends display.WindowSecureBase {
    private static final String TAG;
    /**
     * Name of the Settings.Secure entry read by isSettingEnabled, decoded once when the class
     * loads.
     */
    private static final String secureSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Passed as the single int argument to the reflectively found method in both flag-applying
     * methods.
     */
    public static final int FLAG_SECURE = 65536;

    static {
        // The static block runs at class load, so TAG is assigned before any static method of this
        // class can run.
        placeholderString(3194926840538016482L, true, 0.83652806F, false);
        TAG = ScreenshotGuard.class.getSimpleName();
    }
    
    /**
     * Uses 0 as the fallback, so a missing entry counts as disabled; only the exact value 1 yields
     * true, e.g. a stored 2 gives false.
     */
    private boolean isSettingEnabled(Context context){
        int settingStatus = Settings.Secure.getInt(context.getContentResolver(),
                secureSettingKey, 0);
        placeholderString(896960950132373161L, true, 0.93124557F, false);
        return settingStatus == 1;
    }
    
    // Wraps the window attributes in a reflectively loaded class and adds FLAG_SECURE through it.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applySecureFlag(Window window) {
        // A null window ends the call before getAttributes is reached.
        if (window == null) {
        	placeholderString(-6873062050903357186L, false, 0.20264763F, false); 
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Object attrObj = null;
        Method method = null;
        try {
        	placeholderString(629792721313127388L, false, 0.04604268F, false); 
        	// The loaded class must offer a public constructor taking WindowManager.LayoutParams
        	// and a public method with one int parameter; if either is missing, the multi-catch
        	// below ends the call.
        	Class<?> attrCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> attrConstructor =  attrCls.getConstructor(WindowManager.LayoutParams.class);
            attrObj = attrConstructor.newInstance(layoutParams);
            method = attrCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            placeholderString(-925843392820016927L, false, 0.25289303F, false); 
            method.invoke(attrObj, FLAG_SECURE);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        placeholderFlag(0.7309222889521529, false, ""); 
    }
    
    public static String placeholderString(long seed, boolean flag, float weight, boolean extra){
		return ""; 
    }

    public static boolean placeholderFlag(double weight, boolean flag, String text){
		return false; 
	}
    
    /**
     * Performs the same lookup, construction and invocation as applySecureFlag with the same
     * failure handling; RequiresApi makes lint demand a KitKat check from callers, whereas
     * TargetApi on applySecureFlag only silences the check inside that method.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applySecureFlagKitKat(Window window) {
        if (window == null) {
        	placeholderString(-7200674409336746074L, true, 0.7354634F, true); 
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Object attrObj = null;
        Method method = null;
        try {
        	Class<?> attrCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderFlag(0.6796656128027829, true, ""); 
            Constructor<?> attrConstructor =  attrCls.getConstructor(WindowManager.LayoutParams.class);
            attrObj = attrConstructor.newInstance(layoutParams);
            method = attrCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(attrObj, FLAG_SECURE);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        placeholderFlag(0.2012211723868783, true, ""); 
    }

    /**
     * Loads a class through the window's context class loader and calls a no-argument method on
     * it, passing the Class object as receiver, which reflection ignores for a static method. Each
     * inner catch falls through to the final return false, and the outer Throwable catch maps
     * errors to false too, so callers never see a failure.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        
        Method method = null;
        Class<?> attrCls = null;
        try {
            try {
            	placeholderFlag(0.62285822333921, false, ""); 
                attrCls =   window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                method = attrCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The cast unboxes the result, so a null return throws inside the inner try and
                // ends as false.
                boolean result= (boolean) method.invoke(attrCls);
                placeholderFlag(0.9151245126228171, true, ""); 
                return result;
            } catch (ClassNotFoundException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }catch (Throwable throwable){
            return false;
        }
        return false;
    }

    /**
     * The base setup always runs. The window flag is added only when hasNotch reports true, so if
     * the reflective lookup fails the window keeps just the base setup.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void fullScreenUseNotch(Activity activity, app.insets.ActivityState activityState) {
        super.fullScreenUseNotch(activity, activityState);
        placeholderFlag(0.758804684150851, false, ""); 
        if (hasNotch(activity.getWindow())){
           applySecureFlag(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void fullScreenShowStatusBar(Activity activity, app.insets.ActivityState activityState) {
        // hasNotch runs once inside fullScreenUseNotch and again below, so the reflective lookup
        // happens twice per call.
        fullScreenUseNotch(activity, activityState);
        if (hasNotch(activity.getWindow())){
        	placeholderFlag(0.6186867037964816, false, ""); 
           WindowUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // The default {0, 0} makes both the no-notch path and a failed lookup return 0.
        int[] values = new int[]{0, 0};
        if (!hasNotch(window)){

            return values[1];
        }
        Class<?> attrCls = null;
        Method method = null;
        try {
        	attrCls = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
    		placeholderString(-3145448009171338978L, true, 0.18770754F, false); 
            method = attrCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The reflective result replaces the default array and index 1 is returned, e.g. {80,
            // 120} yields 120; an array with fewer than two entries would make the final return
            // throw, since it sits outside the try.
            values = (int[]) method.invoke(attrCls);
            placeholderFlag(0.09180751872143711, true, ""); 
        } catch (ClassNotFoundException e) {

        } catch (NoSuchMethodException e) {

        } catch (Exception e) {

        }catch (Throwable throwable){

        }
        return values[1];
    }
}
