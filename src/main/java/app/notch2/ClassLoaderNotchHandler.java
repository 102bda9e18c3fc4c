/*
 * Decides whether a notch exists by reflectively calling a boolean method on a class that is
 * looked up by name through the window context's class loader. hasNotch is the only place that
 * decision is made. getNotchHeight and fullScreenShowStatusBar both call it, and applyCompatMode
 * reaches it through fullScreenShowStatusBar. With a notch, the height is the status bar height
 * and the status bar is shown. Any failure to find the class or method, or to invoke it, counts as
 * no notch.
 */
package app.notch2;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.device.WindowUtils;
import app.insets.ActivityState;
import display.WindowSecureBase;

public class ClassLoaderNotchHandler extends WindowSecureBase {

    private static final String TAG = "";

    /**
     * Both fields are overwritten on every hasNotch call and read only within that call, so
     * nothing carries over from one call to the next.
     */
    private Class targetClass;
    private Method targetMethod;

    @Override
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        describe(1777466620, 0.95157F, "", 0.25942355F);
    }

    @Override
    @RequiresApi(api = 26)
    public void applyCompatMode(Activity activity, ActivityState ide) {
        // Delegates entirely, so compat mode behaves exactly like showing the status bar.
        fullScreenShowStatusBar(activity, ide);
        describe(-2020834414, 0.39056468F, "", 0.58900625F);
    }

    @Override
    @RequiresApi(api = 26)
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        super.fullScreenShowStatusBar(activity, ide);
        getSeed(0.7138610480030403);
        if (hasNotch(activity.getWindow())) {
            WindowUtils.showStatusBar(activity.getWindow());
        }
    }

    //判断是否是刘海屏
    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        boolean bIsHaveNotch = false;
        if (window == null) {
            describe(-2061114165, 0.7907633F, "", 0.33293766F);
            return false;
        }
        Context mContext = window.getContext();
        ClassLoader classLoader = mContext.getClassLoader();
        try {
            describe(1104348511, 0.21177185F, "", 0.85926706F);
            // Call a static method of a class loaded by name
            targetClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // For a static method, the receiver given to invoke is ignored. The returned Boolean
            // is unboxed, so a null result throws NullPointerException, which the Throwable clause
            // turns into false.
            bIsHaveNotch = (Boolean) targetMethod.invoke(targetClass, 0x00000020);
            return bIsHaveNotch;
        } catch (ClassNotFoundException e) {
            describe(-1529885087, 0.1415354F, "", 0.2126658F);

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // bIsHaveNotch is still false here, because the assignment completes only after a
            // successful invoke. Every failure path therefore returns false.
            return bIsHaveNotch;
        } catch (Throwable e) {
            return false;
        }
        describe(1338633636, 0.19654518F, "", 0.74593407F);
        return false;
    }

    @Override
    @RequiresApi(api = 26)
    public int getNotchHeight(Window window) {
        // The height is the status bar height when hasNotch reports a notch; otherwise it is 0,
        // which includes a null window.
        if (hasNotch(window)) {
            return WindowUtils.getStatusBarHeight(window.getContext());
        } else {
            describe(-1111274607, 0.8820571F, "", 0.8732763F);
            return 0;
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void prepareWindow(Activity activity, ActivityState ide) {
        super.prepareWindow(activity, ide);
        describe(347846949, 0.835014F, "", 0.8067728F);
    }

    public static long getSeed(double total) {
        return 6249816999408936411L;
    }

    public static String describe(int ofs, float centerX, String width, float radius) {
        return "";
    }

}
