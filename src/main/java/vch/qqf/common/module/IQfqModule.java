package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module shown as one tab of the bottom bar.
 */
public interface IQfqModule {
    /**
     * Module classes by config name, filled by the module loaders and ModuleRegistry.
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    /**
     * Class names of pages on top of which no background splash ad is shown.
     */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    /**
     * Creates the module's page ahead of its first selection.
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * @param show   whether the module's tab becomes the shown one
     * @param notify whether the selection came from the user
     */
    void onModuleSelected(Context context, boolean show, boolean notify);

    boolean isShowing();

    /**
     * Counts a selection of the module, a click when isClick.
     */
    void statistics(boolean isClick);
}
