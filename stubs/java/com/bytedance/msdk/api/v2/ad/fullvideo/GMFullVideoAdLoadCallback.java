// Stand-in for the GroMore ad mediation SDK (not served by any registry): a full-screen-video load's answer.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError error);
    void onFullVideoAdLoad();
    void onFullVideoCached();
}
