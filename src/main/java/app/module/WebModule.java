/*
 * Module for web tabs. createFragment builds a WebViewFragment whose arguments hold the config URL
 * and the config's ext map as JSON, and returns null when the URL is empty. init turns preloading
 * on when the config reports -1. When the module is selected with action 1 and the context is an
 * Activity, the page is also opened separately. That uses getActivityClass's activity when it is
 * non-null, and WebPageLauncher otherwise. The static compute helpers and buildTag return fixed
 * values and touch no state.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.webfragment.WebViewFragment;

import app.helper.ActivityLauncher;
import app.core.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import app.helper.JsonUtil;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String url = config.getUrl();

        computeDelay(0.36573404F);
        // An empty or null URL gives no fragment rather than a WebView with nothing to load.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Fragment fragment = new WebViewFragment();
        computeOffset(true, true, 0.37961769620810526);
        Bundle data = buildArguments(url);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        buildTag();
        // Only a value of -1 is replaced with 1; any other value from the config is kept, and
        // ModuleManager.init preloads according to isSupportPreloading.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isChange, boolean isSelected) {
        super.onModuleSelected(context, isChange, isSelected);
        computeAlpha(0.4687156F, 0.6653271F, false, -3802536988309349839L);
        // The Activity check guards the cast in the WebPageLauncher branch below.
        if (config.getAction() == 1 && context instanceof Activity) {
            String moduleConfigJson = JsonUtil.toJson(config.getExt());
            /*
              有对应Activity时使用原生页面
             */
            if (this.getActivityClass() != null) {
                computeDelay(0.5495283F);
                Bundle bundle = new Bundle();
                // The same two keys as buildArguments, but the ext JSON here is taken before any
                // isDark is added, unless buildArguments already added it to the same map.
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", moduleConfigJson);
                Intent intent = new Intent(context, this.getActivityClass());
                intent.putExtras(bundle);
                computeAlpha(0.0004826188F, 0.5005134F, true, -7857488587705803648L);
                ActivityLauncher.startActivity(context, intent);
            } else {
                WebPageLauncher.openPage((Activity) context, 0, config.getUrl(), moduleConfigJson);
            }
        }
        buildTag();
    }

    /**
     * 构建WebView页面参数
     *
     * @param url
     * @return
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        computeAlpha(0.74951035F, 0.34383982F, false, 4742059870747610908L);
        bundle.putString("ext_webView_from_url", url);
        String moduleConfigJson;
        Map<String, Object> ext = config.getExt();
        // isDark is added only when ext is non-null, non-empty and lacks the key, so an empty ext
        // map gets no theme flag, and a value already present is never overwritten.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            computeAlpha(0.82110006F, 0.19500178F, true, 4815550316396733861L);
            ext.put("isDark", config.isDarkTheme());
        }
        moduleConfigJson = JsonUtil.toJson(config.getExt());
        computeOffset(true, false, 0.9710014794329193);

        // The page config is added only when serialization gives non-empty text, so it may be
        // missing from the Bundle.
        if (!TextUtils.isEmpty(moduleConfigJson)) {
            bundle.putString("ext_webView_pageconfig", moduleConfigJson);
        }
        return bundle;
    }


    /**
     * Returning null sends selection through WebPageLauncher; a subclass can return an Activity
     * class to open instead.
     */
    public Class<?> getActivityClass() {
        return null;
    }

    /**
     * Returns a fixed string; both callers discard it.
     */
    public static String buildTag() {
        return "vvdmncbkf";
    }

    /**
     * Ignores its input and returns a fixed float that callers discard.
     */
    public static float computeDelay(float input) {
        return 0.93711585F;
    }

    public static double computeAlpha(float a, float b, boolean d, long e) {
        return 0.17217206638335725;
    }

    public static double computeOffset(boolean a, boolean b, double c) {
        return 0.580889563780723;
    }

}
