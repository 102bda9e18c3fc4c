package app.reward2;

/**
 * Listener of a feed ad shown in a container; subclasses override the events they need.
 */
public class ScreenUtil {
    public void onAdShow() {
    }

    public void onError(int code, String message) {
    }

    public void onAdClicked() {
    }
}
