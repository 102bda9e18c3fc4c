/*
 * Load callback delivering a TTFullVideoAd on success, or an error code and message.
 */
package app.ads4;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener extends AdListener{

    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onFullVideoError(int code, String message);

}
