// Stand-in for the GroMore ad mediation SDK (not served by any registry): the older full-screen-video type, named only in a listener signature.
package com.bytedance.msdk.api.fullVideo;

public class TTFullVideoAd {
}
