// Stand-in for the GroMore ad mediation SDK (not served by any registry): an interstitial request, as interstitial adapters get it.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial extends GMAdSlotBase {
}
