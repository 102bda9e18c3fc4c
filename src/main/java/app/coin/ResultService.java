package app.coin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserInfoParams;
import user.UserInfoStore;

public interface ResultService extends Service2 {
    /**
     * Must return ResultService's full class name for getResultService to find it.
     */
    @Override
    String getName();

    double getBalance();

/**
 * The observer may accept any supertype of UserInfoParams.
 */
void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfoParams> observer);

/**
 * 获取用户信息
 */
UserInfoParams getUserInfo();
    
     void observe(LifecycleOwner owner);
    

    
   
    
    /**
     * 判断用户是否已登录
     * @return true 表示已登录，false 表示未登录
     */
    boolean isLogin();

    /**
     * 更新用户信息
     * @param userInfo 新的用户信息
     */
    void updateUserInfo(UserInfoParams userInfo);
    /**
     * Exposes the store itself alongside the getter and update methods.
     */
    UserInfoStore getUserInfoStore();

    void saveUserInfo(String nickname, String name, String key);
    boolean isReady();
    int getStatus();
}
