/*
 * Sends "limitWindow" statistics events through QfqStatistics, tagged with the window name. One
 * event reports that the window was shown, and another reports the user's agree or disagree
 * choice. A null or empty name sends nothing.
 */
package app.core;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * LimitWindow 埋点统计
 */
public class LimitWindowStats {

    public static void reportWindowShown(String limitWindowName) {
        if (TextUtils.isEmpty(limitWindowName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitWindowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    public static void reportWindowEvent(String limitWindowName, boolean isAgree) {
        if (TextUtils.isEmpty(limitWindowName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitWindowName)
                .params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }
}
