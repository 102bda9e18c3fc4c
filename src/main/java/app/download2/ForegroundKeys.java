package app.download2;

/**
 * String key marking whether something runs in the foreground.
 */
public class ForegroundKeys {

    public static final String IS_FOREGROUND = "is_foreground";

}
