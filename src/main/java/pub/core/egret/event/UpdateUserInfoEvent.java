/*
 * Wraps one QfqBaseDataModel<QfqUserModel> as an event. The constructor and setUserInfo store the
 * given reference, null included, and getUserInfo returns that same object, so changes made
 * through any holder are visible to all of them. traceUserInfo and buildUserInfoKey return fixed
 * strings.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

/**
 * 更新用户信息
 *
 */
public class UpdateUserInfoEvent {
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        traceUserInfo(0.4283118242832843D, 950724356);
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        traceUserInfo(0.5719551490224511D, 316022964);
    }
    public static String buildUserInfoKey(final long sceneId, final long xor, final float threshold, final long timestamp) { return "bbjrkjfs"; }
    public static String traceUserInfo(final double checksum, final int magic) { return "sjawnywdax"; }
}
