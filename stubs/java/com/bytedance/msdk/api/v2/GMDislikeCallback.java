// Stand-in for the GroMore ad mediation SDK (not served by any registry): a native ad's dislike dialog events.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);
    void onCancel();
    void onRefuse();
    void onShow();
}
