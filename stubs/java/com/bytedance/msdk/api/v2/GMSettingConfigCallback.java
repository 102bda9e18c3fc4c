// Stand-in for the GroMore ad mediation SDK (not served by any registry): told once the mediation config is ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
