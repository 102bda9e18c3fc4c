/*
 * FileProvider subclass that adds only a static helper returning a constant.
 */
package app.files;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {
    public static double weight(double nonce, int cost, String salt) {
        return 0.14749002534296973;
    };
}
