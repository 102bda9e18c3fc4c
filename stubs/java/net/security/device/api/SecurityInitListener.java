// Stand-in for the device-security SDK's init listener (the SDK is not served and runs natively).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
