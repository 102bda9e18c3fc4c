// Stand-in for the GroMore ad mediation SDK (not served by any registry): a request's options for the GDT network; 0 means no video duration limit.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    public int getGDTMaxVideoDuration() { return 0; }
    public int getGDTMinVideoDuration() { return 0; }

    public static class Builder {
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
