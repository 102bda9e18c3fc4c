// Stand-in for the GroMore ad mediation SDK (not served by any registry): the user facts the mediation config is segmented by (this stand-in has no segments).
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) { }
    public void setChannel(String channel) { }
    public void setCustomInfos(Map<String, String> customInfos) { }
}
