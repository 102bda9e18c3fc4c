/*
 * Mutable holder of the status-bar height, cutout height and notch flag, filled through its
 * setters and handed to ActivityState.onStatusBarConfig. Until set, the heights read 0 and the
 * flag reads false.
 */
package app.insets;

/**
 * Status-bar height, notch (cutout) height and whether the screen has a notch, in px.
 */
public class StatusBarConfig {
    private int statusBarHeight;
    private int cutoutHeight;
    private boolean cutoutEnabled;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

    public boolean isCutoutEnabled() {
        return cutoutEnabled;
    }

    public void setCutoutEnabled(boolean cutoutEnabled) {
        this.cutoutEnabled = cutoutEnabled;
    }
}
