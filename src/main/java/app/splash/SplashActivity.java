/*
 * Splash screen built on BaseActivity2 that keeps portrait orientation and leaves the back key to
 * exitSplash(true); the layout and visibility hooks are left empty.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.base.BaseActivity2;

import app.annotations.AnnotationNotNull;

public class SplashActivity extends BaseActivity2 {

    @Override
    public void onCreate(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("jgncvxymh");
    }

    @Override
    public void handleBackPressed() {
        // 返回时退出开屏
        exitSplash(true);
        trackEvent("nwgsxr");
    }

    /**
     * Overrides the platform getter, so any code that reads the requested orientation sees
     * portrait whatever was set.
     */
    @Override
    public int getRequestedOrientation() {
        // 开屏强制竖屏
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPrepareLayout() {

    }

    @Override
    public void setUserVisible(boolean userVisible) {

    }

    public static boolean trackEvent(String s){

        return false;
    }


    public static boolean isAllowedEvent(long n,String s){
        return true;
    }
}
