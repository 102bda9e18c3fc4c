/*
 * Callbacks the base initializer dispatches; handling privacy confirmation is optional.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 初始化基类回调
 */
public interface QfqCommonCallback {

    void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    default void onPrivacyConfirm() {
    }


}
