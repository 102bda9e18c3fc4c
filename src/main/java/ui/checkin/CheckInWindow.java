package ui.checkin;

/**
 * A check-in window that its close ad closes.
 */
public interface CheckInWindow {
    void closeWindow(boolean ad);
}
