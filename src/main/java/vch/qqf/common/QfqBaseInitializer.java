/*
 * Base for androidx.startup initializers that put off their work until the SDK reports success or
 * privacy is confirmed. create stores the application context and registers the instance in two
 * static lists shared by all subclasses. Each notify method calls every registered callback and
 * then clears its list, so an initializer created after a notification is called only by the next
 * one.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 认证、Bugly 等初始化基类
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {
    private static final List<QfqCommonCallback> sCallbackList = new ArrayList<>();
    private static final List<QfqCommonCallback> sPrivacyConfirmList = new ArrayList<>();
    public Context mContext;

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // A null sdkInfo leaves the list intact, so the callbacks stay queued for a later call
        // that passes real info.
        if (null != sdkInfo && !sCallbackList.isEmpty()) {
            for (QfqCommonCallback callback : sCallbackList) {
                callback.onQfqSdkInitSuccess(sdkInfo);
            }
            sCallbackList.clear();
        }
    }

    public static void notifyPrivacyConfirm() {
        if (!sPrivacyConfirmList.isEmpty()) {
            for (QfqCommonCallback callback : sPrivacyConfirmList) {
                callback.onPrivacyConfirm();
            }
            sPrivacyConfirmList.clear();
        }
    }


    @Override
    public T create(Context context) {
        mContext = context.getApplicationContext();
        sCallbackList.add(this);
        sPrivacyConfirmList.add(this);
        // The component value is null; the real work happens in the callbacks.
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies declared, androidx.startup sets no order among these initializers.
        return Collections.emptyList();
    }

}
