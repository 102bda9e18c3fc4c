/*
 * Holds four string settings: channel, reward, media id and splash. They are either set one by one
 * through the setters or assembled by the nested Builder, which copies its values into a fresh
 * RewardConfig when build is called. The builder setters return the builder itself so calls can be
 * chained. build can be called more than once, and each call yields an independent config from the
 * builder's current values.
 */
package ads.report.info;

public class RewardConfig {

    private String channel;

    private String reward;

    private String mediaId;

    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        formatLabel("", 0.44406688F);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        refresh();
    }

    public void setReward(String reward) {
        this.reward = reward;
        refresh();
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }
    public static void refresh() {
    }

    public static int computeCode(int score, String msg, float ratio, String tag) {
        return 701889100;
    }

    public static boolean isValid(int score) {
        return true;
    }

    public static String formatLabel(String label, float ratio) {
        return "";
    }
    /**
     * A mutable staging copy of the four fields. Any field never set stays null in the config that
     * gets built.
     */
    public static class Builder {
        private String channel;

        private String reward;

        private String mediaId;

        private String splash;

        public RewardConfig build() {

            // The private fields are written directly here, bypassing RewardConfig's setters, so
            // the extra calls those setters make do not run during build.
            RewardConfig config = new RewardConfig();
            recordBuild(true, 0.38475906358295753, -5348033332219250475L);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            return config;
        }

        /**
         * Returns this so calls can be chained, for example new
         * Builder().setChannel(c).setReward(r).build().
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            recordBuild(true, 0.08231872997583278, -5098025773765489013L);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            trackSet(-7202667500246827970L, false);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            markReward();
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }
        public static double scaleValue(int amount, boolean flag, int cap) {
            return 0.035306514992236804;
        }

        public static int recordBuild(boolean flag, double ratio, long stamp) {
            return 888142599;
        }

        public static long hashKey(String label, long seed) {
            return -3583488269397138404L;
        }

        public static long markReward() {
            return 851711092880790959L;
        }

        public static double trackSet(long stamp, boolean flag) {
            return 0.9529399124513761;
        }
    }

}
