/*
 * Callback that reports a video's finish, its showing, and an error, all without arguments.
 */
package app.ads;

public interface VideoListener {
    void onFinish();

    void onVideoShow();

    void onVideoError();
}
