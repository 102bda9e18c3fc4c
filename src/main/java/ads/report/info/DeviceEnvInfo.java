/*
 * Carries a snapshot of the device's environment: flags for accessibility, hook, root, USB
 * debugging, Wi-Fi, charging, simulator, VPN and Xposed, plus lists of accessibility services and
 * Xposed details, a hash string, an opt string and the OS version. Every field is filled through
 * its own setter and read back through a getter, and nothing here detects any of these states or
 * checks the values. Fields that are never set keep Java defaults: false, 0 or null.
 */
package ads.report.info;

import java.util.List;

public class DeviceEnvInfo {
    /**
     * Stays null until setAccessibilityServices is called; each entry is an AccessibilityInfo
     * describing one service.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isHook;
    private boolean isRoot;
    private boolean isUsbDebug;
    private boolean isWifi;
    private boolean isCharging;
    private boolean isSimulator;
    private boolean isVpn;
    /**
     * Set independently of xposedInfo; nothing here keeps the flag and the list consistent.
     */
    private boolean runInXposed;
    private List<String> xposedInfo;


    /**
     * md5 and opt are stored and returned unchanged; no code in this class computes or checks
     * them.
     */
    private String md5;
    private String opt;
    /**
     * Reads 0 if setOsVersion is never called.
     */
    private int osVersion;


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getXposedInfo.
     */
    public void setXposedInfo(List<String> list) {
        this.xposedInfo = list;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    /**
     * The boolean getters use the isX form, e.g. a value passed to setRoot(true) is read back by
     * isRoot().
     */
    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    /**
     * A static nested class, so instances are made without a DeviceEnvInfo; isEnabled reads false
     * until setEnabled is called.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
