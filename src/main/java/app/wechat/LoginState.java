/*
 * Holds a single logged-in flag in LiveData so that lifecycle-bound observers hear of each change;
 * getInstance gives the shared instance, though the public constructor also allows separate ones.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 登录状态，可在任意线程更新
 */
public class LoginState {

    private static LoginState instance = new LoginState();

    public static LoginState getInstance() {
        return instance;
    }

    private final MutableLiveData<Boolean> state;

    public LoginState() {
        this.state = new MutableLiveData<>();
    }

    public boolean isLoggedIn() {
        // Before any setLoggedIn call the value is null, which reads as logged out.
        return state.getValue() != null && state.getValue();
    }

    public void setLoggedIn(boolean loggedIn) {
        // setValue is only allowed on the main thread, so other threads post the value, and
        // isLoggedIn sees it only after the main thread handles it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(loggedIn);
        } else {
            state.postValue(loggedIn);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        state.removeObservers(owner);
    }
}
