package app.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.report.info.UserInfo;
import ads.report.info.UserInfoResponse;
import app.ads2.AdSdkManager;
import app.helper.JsonUtil;
import app.request2.RequestSender;

/**
 * The ad SDK's member state: login, the WeChat mini-program launcher the app hands in, and the
 * switches the loader factory checks before it makes an ad.
 */
public class SdkSettings {
    static final String LOGIN_PATH = "member/login";

    public interface LoginCallback {
        void onLoginSuccess(UserInfo userInfo, String data);

        void onLoginFailed(String errorMsg);
    }

    public interface MiniProgramLauncher {
        void launch(String userName, String path);
    }

    private final List<LoginCallback> loginCallbacks = new ArrayList<>();
    private MiniProgramLauncher miniProgramLauncher;
    private UserInfo userInfo;
    private boolean blocked;

    public void setMiniProgramLauncher(MiniProgramLauncher launcher) {
        miniProgramLauncher = launcher;
    }

    public MiniProgramLauncher getMiniProgramLauncher() {
        return miniProgramLauncher;
    }

    /**
     * Logs the member in with the app's openId (null for a device login). The answer is the
     * server's JSON: its model is the member, its ext the token and wallet.
     */
    public void login(String openId, JSONObject data, LoginCallback callback) {
        JSONObject body = data == null ? new JSONObject() : data;
        try {
            body.put("openId", openId == null ? "" : openId);
        } catch (Exception ignored) {
        }
        RequestSender.getInstance().postSecure(null, LOGIN_PATH, body,
                response -> onLoginResponse(response, callback),
                error -> notifyLogin(callback, null, error.getMessage()));
    }

    private void onLoginResponse(JSONObject response, LoginCallback callback) {
        UserInfoResponse result = JsonUtil.fromJson(response.toString(), UserInfoResponse.class);
        JSONObject model = response.optJSONObject("model");
        if (result == null || result.getStatus() != 0 || model == null) {
            notifyLogin(callback, null, result == null ? response.toString() : result.getMsg());
            return;
        }
        AdSdkManager.getInstance().setUserInfo(result);
        userInfo = JsonUtil.fromJson(model.toString(), UserInfo.class);
        notifyLogin(callback, response.toString(), null);
    }

    private void notifyLogin(LoginCallback callback, String data, String error) {
        List<LoginCallback> all = new ArrayList<>(loginCallbacks);
        loginCallbacks.clear();
        all.add(0, callback);
        for (LoginCallback cb : all) {
            if (cb == null) {
                continue;
            }
            if (data != null) {
                cb.onLoginSuccess(userInfo, data);
            } else {
                cb.onLoginFailed(error);
            }
        }
    }

    void addLoginCallback(LoginCallback callback) {
        loginCallbacks.add(callback);
    }

    /** The logged-in member's account (id, coins), null before the login. */
    public UserInfo getAccount() {
        return userInfo;
    }

    void block() {
        blocked = true;
    }

    /**
     * Ads are off after the risk control reported this member.
     */
    public boolean isBlocked(boolean includeRisk) {
        return includeRisk && blocked;
    }

    /** Nothing in the app pauses ads; the switch stays off. */
    public boolean isPaused() {
        return false;
    }

    /** Nothing in the app locks feed ads; the switch stays off. */
    public boolean isLocked() {
        return false;
    }

    /** Nothing in the app restricts splash ads; the switch stays off. */
    public boolean isRestricted() {
        return false;
    }
}
