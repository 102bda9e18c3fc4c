// Stand-in for the Egret native runtime's player interface (the Egret runtime is not served and renders through native code).
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
