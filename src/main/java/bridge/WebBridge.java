package bridge;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the web bridge is ready, for screens that wait for it before running their tasks
 * (BaseFragment with isLoadingEnabled).
 */
public class WebBridge {
    private static final WebBridge INSTANCE = new WebBridge();
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>();

    public static WebBridge getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(ready.getValue());
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void unbind(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }
}
