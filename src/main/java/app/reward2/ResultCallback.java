package app.reward2;

/**
 * The answer of a popup dialog: the token of the button pressed, or "" when it was closed.
 */
public interface ResultCallback {
    void onResult(String token);
}
