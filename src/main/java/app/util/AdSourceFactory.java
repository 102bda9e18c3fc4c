/*
 * Picks the ad loader object for an ad info by its channel. Unless ads are disabled or the info
 * fails the validity check, the channel is compared with three decoded names, and the first match
 * builds a feed, native express or native loader from the same slot, info and activity.
 */
package app.util;


import codec.StringDecoder;
import android.app.Activity;

import ads.banner.FeedAdLoader;
import ads.banner.NativeAdProvider;
import ads.banner.NativeExpressAdWrapper;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import app.ads.InterstitialProvider;
public class AdSourceFactory {
    public static InterstitialProvider createAdSource(AdInfo adInfo, AdSlot adRequest, Activity activity) {
        if(AdConfigStore.isDisabled()){
            return null;
        }
        InterstitialProvider adSource = null;
        if (StringUtils2.isValid(adInfo)) {
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adSource = new FeedAdLoader(adRequest, adInfo, activity);
            } else if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))      {
                adSource = new NativeExpressAdWrapper(adRequest, adInfo, activity);
            } else if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                adSource = new NativeAdProvider(adRequest, adInfo, activity);
            }
        }
        // Still null when the info is invalid or no channel matches, so callers must handle null.
        return adSource;
    }
}
