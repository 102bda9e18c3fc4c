package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the egret library. The library declares no modules of its own: QFQ_MINE and
 * QFQ_WEB are ModuleManager's built-ins, and apps add theirs through ModuleRegistry.
 */
public class IQfqModuleLoader$$qfq_egret_lib implements IQfqModuleLoader {
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
    }
}
