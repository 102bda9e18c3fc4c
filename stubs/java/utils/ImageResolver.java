// Stand-in for the vivo ad SDK's image helper (not served by any registry): a drawable from an image in the app's assets, null when there is none.
package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ImageResolver {
    private ImageResolver() {
    }

    public static Drawable getDrawable(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Drawable.createFromStream(in, assetName);
        } catch (IOException e) {
            return null;
        }
    }
}
