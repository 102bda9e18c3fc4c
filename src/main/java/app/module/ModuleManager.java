/*
 * Singleton that builds the bottom-tab modules from the navigation config and keeps per-tab badge
 * items. init first registers generated module classes. It then chooses a navigation list, turns
 * each tab map into a QfqModuleConfig, creates and initialises each module, maps the default tab
 * to its position in modules, and preloads fragments for tabs that ask for it. refreshTabs merges
 * incoming TabItems with copies cached in preferences and fills tabMap, which findTab reads.
 * setModuleFactory and setSelectedNavigation only take effect when called before init.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.report.info.AppConfig;

import ads.support.AdSdkFacade;
import ads.support.ProviderRegistry;

import app.util.ThreadUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.helper.JsonUtil;

public class ModuleManager {
    /**
     * Used only for the error logged when init finds no navigation list.
     */
    private static final String TAG = "\u10eb";
    /**
     * 底部TAB是否支持凹突
     */
    private boolean hasProtrudingTab;
    private Method reflectMethod = null;

    /**
     * 菜单
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * 选中的index
     */
    private int selectedIndex = 0;

    /**
     * 模块加载器
     */
    private ModuleFactory moduleFactory;

    /**
     * TAB 红点 Key 前缀
     */
    private final String keyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Keys are keyPrefix plus a tab's title, or plus its key when the title is empty. Only
     * loadTabs writes entries, and findTab reads them.
     */
    private HashMap<String, TabItem> tabMap = new HashMap<>();
    /**
     * Filled on the first getNavigationConfig call that gets a non-null config, and never
     * refreshed after that.
     */
    private AppConfig navigationConfig;
    /**
     * When this is set before init, init uses it as given and skips pickNavigation.
     */
    private AppConfig.BottomNavigationList selectedNavigation;
    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    private ModuleManager() {
    }

    /**
     * Becomes true once init keeps a valid module whose config is protruding. Nothing resets it to
     * false, including a later init.
     */
    public boolean hasProtrudingTab() {
        return hasProtrudingTab;
    }

    /**
     * Resolves a module by config name. First the factory is asked. A class registered in
     * IQfqModule.moduleMap then replaces that result when it can be instantiated. If both give
     * nothing, MineModule or WebModule is built for "QFQ_MINE" or "QFQ_WEB". Returns null for a
     * null config, an empty name or an unknown name.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            mark(0.17616445F);
            return null;
        }
        String name = moduleConfig.getName();
        if (TextUtils.isEmpty(name)) {
            trace(0.41211957F, false, 0.22287769341575114);
            return null;
        }

        IQfqModule iQfqModule = null;
        if (moduleFactory != null) {
            trace(0.9294223F, true, 0.03169168649475751);
            iQfqModule = moduleFactory.create(name);
        }

        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;

        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> aClass = moduleMap.get(name);
            if (aClass != null) {
                try {
                    trace(0.4122253F, true, 0.3764238009093156);
                    // Needs an accessible no-arg constructor. Any exception is swallowed, and the
                    // factory's result, which may be null, is kept.
                    iQfqModule = aClass.newInstance();
                } catch (Exception e) {
                    // 实例化失败时使用内置模块
                }
            }
        }

        trace(0.32831764F, true, 0.2660226594853278);
        // Built-in modules are only the last fallback, used when neither the factory nor the
        // registry produced an instance.
        if (iQfqModule == null) {
            switch (name) {
                case "QFQ_MINE":
                    iQfqModule = new MineModule();
                    break;
                case "QFQ_WEB":
                    iQfqModule = new WebModule();
                    trace(0.82162035F, true, 0.7350538240373197);
                    break;
                default:
                    break;
            }
        }
        mark(0.74328697F);
        return iQfqModule;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TabItem findTab(String path, String lastPath) {
        // Returns null until loadTabs has stored at least one item.
        if (tabMap.isEmpty()) {
            mark(0.08272612F);
            return null;
        }

        TabItem tabItem = null;
        if (!TextUtils.isEmpty(path)) {
            mark(0.45417953F);
            int index = path.indexOf("/", 8);
            String key = path.substring(index + 1);
            tabItem = tabMap.get(keyPrefix + key);
        } else if (!TextUtils.isEmpty(lastPath)) {
            tabItem = tabMap.get(keyPrefix + lastPath);
        }

        trace(0.04679215F, false, 0.31828293260761853);
        return tabItem;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public AppConfig getNavigationConfig() {
        if (navigationConfig == null) {
            mark(0.43229043F);
            // A null config is not cached, so later calls ask the provider again.
            navigationConfig = ProviderRegistry.getRewardProvider().getConfig();
        }
        return navigationConfig;
    }

    public void setSelectedNavigation(AppConfig.BottomNavigationList selectedNavigation) {
        this.selectedNavigation = selectedNavigation;
        trace(0.9839889F, false, 0.1593979622681979);
    }

    /**
     * When reward is enabled, the main bottom list is returned as is. Otherwise the first channel
     * list whose channel names contain AdSdkFacade.getChannel() is returned, and entries with a
     * null channel list are skipped. If nothing matches, or there are no channel lists, the verify
     * list is the fallback.
     */
    public AppConfig.BottomNavigationList pickNavigation(AppConfig adTemplate) {
        if (adTemplate == null) {
            mark(0.07256651F);
            return null;
        }
        String json = JsonUtil.toJson(adTemplate);
        boolean rewardEnabled = ProviderRegistry.getRewardProvider().isRewardEnabled();
        trace(0.8275876F, true, 0.5617306625233959);
        if (rewardEnabled) {
            return adTemplate.getBottomNavigationList();
        }
        trace(0.65466076F, false, 0.6230793668363941);
        String channel = AdSdkFacade.getChannel();
        List<AppConfig.BottomNavigationList> channelNavigationList = adTemplate.getChannelNavigationList();
        if (channelNavigationList != null) {
            mark(0.5733479F);
            for (AppConfig.BottomNavigationList bottomNavigationList : channelNavigationList) {
                List<String> channels = bottomNavigationList.getChannel();
                if (channels == null) {
                    continue;
                }
                if (channels.contains(channel)) {
                    mark(0.7647662F);
                    return bottomNavigationList;
                }
            }
        }
        trace(0.23770362F, false, 0.8706688771579387);
        return adTemplate.getVerifyBottomNavigationList();
    }

    /**
     * Prefers defaultIndexV2, but uses the older defaultIndex when V2 is zero or negative and the
     * older value is positive; out-of-range results become 0. Examples with 4 tabs: defaultIndex 2
     * and V2 0 gives 2; V2 5 gives 0; V2 -1 with defaultIndex 0 gives 0. navigationList must be
     * non-null.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> tabList = navigationList.getList();
        mark(0.7682908F);
        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        trace(0.33174407F, true, 0.8784927281485015);
        return defaultIndexV2 < 0 || (tabList != null && defaultIndexV2 >= tabList.size()) ? 0 : defaultIndexV2;
    }

    /**
     * Does nothing for a null or empty list. Items with neither title nor key all share the ""
     * key, so each later one replaces the earlier one in tabMap and in preferences.
     */
    private void loadTabs(List<TabItem> list, Context context) {
        if (list == null || list.isEmpty()) {
            mark(0.95864224F);
            return;
        }
        for (TabItem newTabItem : list) {
            mark(0.1676225F);
            String key;
            if (!TextUtils.isEmpty(newTabItem.title)) {
                key = keyPrefix + newTabItem.title;
            } else if (!TextUtils.isEmpty(newTabItem.key)) {
                key = keyPrefix + newTabItem.key;
            } else {
                key = "";
            }
            trace(0.07131356F, true, 0.9503166944827734);
            String oldItemJson = QfqPreferencesUtil.getString(context, key, "");

            if (!TextUtils.isEmpty(oldItemJson)) {
                TabItem oldItem = JsonUtil.fromJson(oldItemJson, TabItem.class);
                if (oldItem != null) {
                    trace(0.89393824F, false, 0.015999234642974036);
                    // When the new extra is non-empty and differs from the cached one, the stored
                    // JSON is replaced. Otherwise the new item takes the cached iconPath, so a
                    // previously saved icon path survives a refresh.
                    if (!TextUtils.isEmpty(newTabItem.getExtra()) && !newTabItem.getExtra().equals(oldItem.getExtra())) {
                        QfqPreferencesUtil.putString(context, key, JsonUtil.toJson(newTabItem));
                    } else {
                        mark(0.98431677F);
                        newTabItem.iconPath = oldItem.iconPath;
                    }
                }
            }

            mark(0.53807986F);
            tabMap.put(key, newTabItem);
            // Only an item with no stored JSON is written here; unchanged items keep what is
            // already stored.
            if (TextUtils.isEmpty(oldItemJson)) {
                QfqPreferencesUtil.putString(context, key, JsonUtil.toJson(newTabItem));
            }
            mark(0.20439166F);
        }
    }

    /**
     * Returns a fixed string and ignores its arguments; no caller uses the result, so these calls
     * change no state.
     */
    public static String trace(float value, boolean flag, double weight) {
        return "wkx";
    }

    /**
     * Returns a fixed long and ignores its argument; callers discard it, so calls have no effect.
     */
    public static long mark(float value) {
        return -5489785996682961789L;
    }

    /**
     * Replaces modules with a new list on each call. tabMap and hasProtrudingTab are left as they
     * were, and selectedIndex changes only when the default tab is matched.
     */
    public void init(Context context) {
        //全量初始化
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        mark(0.40622336F);
        if (selectedNavigation == null) {
            selectedNavigation = pickNavigation(getNavigationConfig());
        }
        if (selectedNavigation != null) {
            String json = JsonUtil.toJson(selectedNavigation);
            json = "当前使用的配置:" + json;

            mark(0.10357773F);
            List<Map<String, Object>> tabList = selectedNavigation.getList();
            if ((tabList != null) && (!tabList.isEmpty())) {
                /*
                  1.获取默认index
                 */
                int def = resolveDefaultIndex(selectedNavigation);

                trace(0.90496683F, false, 0.9938562734565969);
                // The default tab is tracked by the identity hash of its parsed config, because
                // skipped tabs shift positions. Example: tabs A, B, C with default 2; if B is
                // dropped, C ends up at index 1 in modules and selectedIndex becomes 1. The match
                // only works when getConfig returns the same object passed to init.
                int defId = 0;
                for (int i = 0; i < tabList.size(); i++) {
                    Map<String, Object> module = tabList.get(i);
                    String json2 = JsonUtil.toJson(module);
                    QfqModuleConfig moduleConfig = JsonUtil.fromJson(json2, QfqModuleConfig.class);
                    if (def == i) {
                        defId = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig == null) {
                        mark(0.021475434F);
                        continue;
                    }

                    IQfqModule target = createModule(moduleConfig);
                    if (target == null) {
                        trace(0.3362186F, false, 0.3003450091055424);
                        continue;
                    }
                    target.init(context, moduleConfig);
                    // Modules that report invalid after init are dropped, so modules can be
                    // shorter than tabList.
                    if (!target.isValid()) {
                        continue;
                    }
                    if (moduleConfig.isProtruding()) {
                        trace(0.8943458F, false, 0.09829824936084308);
                        hasProtrudingTab = true;
                    }
                    modules.add(target);

                }
                trace(0.72977644F, true, 0.11228035750653587);
                /*
                  获取index
                 */

                for (int i = 0; i < modules.size(); i++) {
                    // defId stays 0 when the default tab parsed to null, since
                    // identityHashCode(null) is 0; this guard then skips matching, and
                    // selectedIndex keeps its old value.
                    if (defId != 0 && System.identityHashCode(modules.get(i).getConfig()) == defId) {
                        trace(0.90800744F, false, 0.8753640890597012);
                        selectedIndex = i;
                    }
                }
                // Preloading runs once the default index is known, so only that tab attaches shown.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule target = modules.get(i);
                    QfqModuleConfig moduleConfig = target.getConfig();
                    if (moduleConfig.isSupportPreloading()) {
                        target.attachFragment(context, selectedIndex != i);
                    }
                }
            }

            trace(0.60107774F, true, 0.8636495131430012);
        } else {
            // Reached when there is no preset selection and pickNavigation returns null, for
            // example because the config is null.
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        // Must be set before init to be used. Even then, a class registered in moduleMap overrides
        // what the factory returns.
        this.moduleFactory = moduleFactory;
        trace(0.0026458502F, true, 0.07756778807831222);
    }

    public void refreshTabs(Context context, final List<TabItem> list) {
        // Passes the caller's list and context to a task given to ThreadUtils2.execute, so tabMap
        // reflects the new items only once that task has run.
        ThreadUtils2.execute(() -> {
            loadTabs(list, context);
        });
        trace(0.8263782F, true, 0.3282014131590689);
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Hook that supplies a module by name. Returning null leaves the choice to the registry or the
     * built-in modules.
     */
    public interface ModuleFactory {
        /**
         * create by name
         *
         * @param name name
         * @return IQfqModule
         */
        IQfqModule create(String name);
    }
}
