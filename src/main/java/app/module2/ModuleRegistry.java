/*
 * Records a module class under its name in the shared IQfqModule.moduleMap, skipping registration
 * when the name is empty or the class is null.
 */
package app.module2;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * 注册模块
 */
public final class ModuleRegistry {
    public static void registerModule(final String moduleName, final Class<? extends IQfqModule> module) {
        if (!TextUtils.isEmpty(moduleName) && module != null) {
            IQfqModule.moduleMap.put(moduleName, module);
        }
    }
}
