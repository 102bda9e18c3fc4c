/*
 * Keeps the latest UserInfoParams in LiveData. updateParams feeds it, for example from the ext
 * data HttpApiClient receives, and observers are notified only when code, score or state change.
 * Readers get the code and score with zero defaults. Account details are copied from
 * UserCenterManager's user info into one shared AccountInfo. Member flags are posted to the server
 * only after remote config names a matching ad type.
 */
package app.sdk.adapter;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.http.HttpRequest;

import app.usercenter.UserCenterManager;
import app.usercenter.UserInfo;

import org.json.JSONObject;

import model.AccountInfo;
import model.UserInfoParams;

import app.coin.ConfigService;
import app.coin.ResultService;
import app.coin.ServiceManager;

/**
 * Sdk侧用户信息聚合器：
 *  - 同步会员标识到服务端，对外提供当前 Params 与账户信息查询
 */
public class UserInfoStore implements ResultService {
    /**
     * The single holder of the current params; getters read its value and observeParams attaches
     * observers to it.
     */
    private final MutableLiveData<UserInfoParams> userInfoLiveData = new MutableLiveData<>();
    /**
     * One instance, created in the constructor and never replaced, serves as the lock and as the
     * object returned to every caller. Callers therefore see later copies in the same object.
     */
    private AccountInfo accountInfo;
    /**
     * The last user info that was copied; when the current one equals it, the copy is skipped.
     */
    private UserInfo cachedAccount;

    public UserInfoStore() {
        this.accountInfo = new AccountInfo();
    }

    @Override
    public void updateParams(UserInfoParams params) {
        // A null value is ignored, so the previous params stay current.
        if (params == null) {
            return;
        }

            UserInfoParams currentParams = userInfoLiveData.getValue();
            // Only code, score and state are compared. New params that differ in other fields but
            // match on these three are dropped, and observers are not notified.
            if (currentParams == null ||
                    currentParams.code != params.code ||
                    currentParams.score != params.score ||
                    currentParams.state != params.state) {

                // On the main thread setValue updates at once. From other threads postValue queues
                // the update, so a getValue right after may still return the old params.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    userInfoLiveData.setValue(params);
                } else {
                    userInfoLiveData.postValue(params);
                }
            }

    }

    @Override
    public int getResultCode() {
        UserInfoParams params = userInfoLiveData.getValue();
        // Returns 0 until any params have been received.
        return params == null ? 0 : params.code;
    }

    @Override
    public double getScore() {
        UserInfoParams params = userInfoLiveData.getValue();
        return params == null ? 0.0 : params.score;
    }

    @Override
    public boolean isFeedBlocked() {
        // A null LiveData value is treated as not blocked.
        return UserCenterManager.getInstance().feedUnavailable.getValue() != null &&
                UserCenterManager.getInstance().feedUnavailable.getValue();
    }

    @Override
    public AccountInfo getAccountInfo() {
        // Synchronizing on the never-reassigned accountInfo keeps concurrent callers from
        // interleaving a partial field copy.
        synchronized (accountInfo) {
            // 直接使用 UserCenterManager 的 UserInfo
            UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
            // A null user info leaves the previous copy in place, so the account keeps the last
            // known fields.
            if (userInfo != null && (cachedAccount==null || !userInfo.equals(cachedAccount))) {
                cachedAccount = userInfo;
                // 将 UserInfo 的字段复制到 AccountInfo
                accountInfo.alipay = userInfo.alipay;
                accountInfo.id = userInfo.id;
                accountInfo.icon = userInfo.icon;
                accountInfo.idcard = userInfo.idcard;
                accountInfo.newMember = userInfo.newMember;
                accountInfo.mobile = userInfo.mobile;
                accountInfo.name = userInfo.name;
                accountInfo.nickname = userInfo.nickname;
                accountInfo.shareCode = userInfo.shareCode;
                accountInfo.status = userInfo.status;
                accountInfo.wechat = userInfo.wechat;
            }
        }

        return accountInfo;
    }

    @Override
    public boolean hasAccountInfo() {
        // Validity is judged by AccountInfo itself on the freshly copied fields.
        return getAccountInfo().isValid();
    }

    @Override
    public void observeParams(LifecycleOwner owner, Observer<? super UserInfoParams> observer) {
        userInfoLiveData.observe(owner, observer);
    }


    @Override
    public void unobserve(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        userInfoLiveData.removeObservers(owner);
    }

    @Override
    public UserInfoParams getCurrentParams() {
        return userInfoLiveData.getValue();
    }

    /**
     * 上报会员等级标识：先取配置再决定是否上报。
     */
    @Override
    public void updateMemberFlag(String advType,
                                 String sharedTag,
                                 String memberTag) {
        // Without a shared tag nothing is reported and no config is fetched.
        if (TextUtils.isEmpty(sharedTag)) {
            return;
        }
        ServiceManager.getConfigService().fetchConfig(new ConfigService.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                handleMemberFlag(advType, sharedTag, memberTag, response);
            }
        });
    }

    private void handleMemberFlag(String advType,
                                  String sharedTag,
                                  String memberTag,
                                  JSONObject response) {
        String anchor = response != null ? response.optString("userLabelAnchor") : null;
        // An empty or missing anchor falls back to "npVideo".
        String value = TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
        // Example: with no anchor, advType "npVideo", sharedTag "abc" and memberTag null, the
        // request is posted with value "abc|". Any other advType sends nothing.
        if (value.equals(advType)) {
            HttpRequest.post(ServiceManager.getActivityService().getWebserviceUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(sharedTag) ? "" : sharedTag,
                            TextUtils.isEmpty(memberTag) ? "" : memberTag))
                    .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

                    });
        }
    }

    @Override
    public String getName() {
        return ResultService.super.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }
}
