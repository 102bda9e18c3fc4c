/*
 * Subclasses the AndroidX FileProvider unchanged and adds a static helper returning a constant
 * string.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static String tag(String var0, String var1, float var2) {
        return "dakqfdj";
    }
}
