package app.startup;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Start-up settings of the libraries the app uses.
 */
public final class StartupHelper {

    /**
     * Glide keeps its request on each view under this tag id, so views can keep their own tag.
     */
    public static void applyGlideTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
