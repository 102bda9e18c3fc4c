// Stand-in for the device-security SDK's token (the SDK is not served and runs natively).
package net.security.device.api;

public class SecurityToken {
    public final String token;

    SecurityToken(String token) {
        this.token = token;
    }
}
