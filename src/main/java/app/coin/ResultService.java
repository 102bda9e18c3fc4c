package app.coin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import model.AccountInfo;
import model.UserInfoParams;

/**
 * The member's wallet and account (implemented by UserInfoStore).
 */
public interface ResultService extends Service2 {
    /**
     * Must return ResultService's full class name for getResultService to find it.
     */
    @Override
    default String getName() {
        return ResultServiceUtil.getClassName(this);
    }

    /**
     * 更新用户信息
     */
    void updateParams(UserInfoParams params);

    /**
     * Coins of the member.
     */
    int getResultCode();

    /**
     * Cash of the member, in yuan.
     */
    double getScore();

    boolean isFeedBlocked();

    AccountInfo getAccountInfo();

    /**
     * 判断用户是否已登录
     * @return true 表示已登录，false 表示未登录
     */
    boolean hasAccountInfo();

/**
 * The observer may accept any supertype of UserInfoParams.
 */
void observeParams(LifecycleOwner owner, Observer<? super UserInfoParams> observer);

    void unobserve(LifecycleOwner owner);

    /**
     * 获取用户信息
     */
    UserInfoParams getCurrentParams();

    /**
     * Reports the member flag when the ad type is the one the config names.
     */
    void updateMemberFlag(String advType, String sharedTag, String memberTag);

    // The names the callers use.
    default int getCoinCount() {
        return getResultCode();
    }

    default int getCoins() {
        return getResultCode();
    }

    default double getYuanValue() {
        return getScore();
    }

    default void report(String advType, String sharedTag, String memberTag) {
        updateMemberFlag(advType, sharedTag, memberTag);
    }

    default void trackEvent(String advType, String sharedTag, String memberTag) {
        updateMemberFlag(advType, sharedTag, memberTag);
    }
}
