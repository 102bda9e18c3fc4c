// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): download-confirm details (never sent here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
