// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of a custom network's init class, which the SDK creates by class name at initialize.
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.Map;

public abstract class GMCustomAdapterConfiguration {
    /** Stand-in internals: where the init result goes. */
    public TTLoadBase.Sink sink;

    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> extra);
    public abstract String getAdapterSdkVersion();
    public abstract String getNetworkSdkVersion();

    public void callInitSuccess() {
        if (sink != null) sink.on(TTLoadBase.LOADED, null);
    }
}
