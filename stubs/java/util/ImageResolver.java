// Stand-in for the vivo ad SDK's image helper (not served by any registry), as its feedback dialog calls it: utils.ImageResolver's drawable from the app's assets.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ImageResolver {
    private ImageResolver() {
    }

    public static Drawable resolve(Context context, String assetName) {
        return utils.ImageResolver.getDrawable(context, assetName);
    }
}
