package app.insets;

/**
 * Told the status-bar and notch heights once a window mode is applied.
 */
public interface ActivityState {
    void onStatusBarConfig(StatusBarConfig config);
}
