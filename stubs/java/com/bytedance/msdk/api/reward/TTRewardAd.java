// Stand-in for the GroMore ad mediation SDK (not served by any registry): the older rewarded-ad type, named only in a listener signature.
package com.bytedance.msdk.api.reward;

public class TTRewardAd {
}
