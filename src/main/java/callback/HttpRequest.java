package callback;

import model.CheckInInfo;

/**
 * Hands on the check-in settings once they came, null when they could not be had.
 */
public interface HttpRequest {
    void deliver(CheckInInfo info);
}
