package callback;

/**
 * Decides whether the splash of a code may show.
 */
public interface SplashIntercept {
    boolean allowShow(String code);
}
