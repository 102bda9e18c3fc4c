package app.reward2;

/**
 * The result of a reward or full-screen video loaded through app.base.loader.AdManager.
 */
public interface RewardCallback {
    /**
     * @param success whether the video was watched to its end (reward verified)
     * @param adCode  the code of the ad that played, or null
     */
    void onResponse(boolean success, String adCode);

    /** The user skipped the video; onResponse still follows. */
    default void onVideoSkip() {
        Response2.skip(this);
    }
}
