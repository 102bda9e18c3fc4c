package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries the name of the tab a page asks to switch to; the tab bar observes it.
 */
public class BottomTabManager extends MutableLiveData<String> {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * May be called from any thread, e.g. a JS bridge.
     */
    public void putValue(String tab) {
        postValue(tab);
    }
}
