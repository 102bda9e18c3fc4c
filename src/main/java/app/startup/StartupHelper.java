package app.startup;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Start-up settings of the libraries the app uses.
 */
public final class StartupHelper {

    /**
     * Glide keeps its request on each view under this tag id, so views can keep their own tag.
     * Glide takes the id only before its first request; a host that creates the application again
     * in the same process (tests) keeps the id set the first time.
     */
    public static void applyGlideTag(int tagId) {
        try {
            ViewTarget.setTagId(tagId);
        } catch (IllegalArgumentException alreadyInUse) {
            // Same id as before: R ids do not change within a process.
        }
    }
}
