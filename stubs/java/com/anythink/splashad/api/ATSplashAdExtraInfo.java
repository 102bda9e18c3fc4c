// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): extra details of a splash dismissal.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
