/*
 * Holds the settings of one ad: name, title, subtitle, description, image URL, URL, a RewardConfig
 * listener, enabled and visible flags and a tag set. The nested Builder collects values through
 * chained calls, and build() copies each one into a new instance through the public static setX
 * helpers. Any caller can use those same helpers to change an instance afterwards. Getters return
 * the stored references as they are, so the tag set passed to codes() is the one getTags() later
 * returns. The weightOf, scoreOf, logStep and trackEvent calls spread through these methods return
 * constants or do nothing, so they never alter a setting.
 */
package app.ads;


import codec.StringDecoder;
import java.util.Set;

import ads.report.info.RewardConfig;
/**
 * Settings for one ad. Instances come only from Builder.build(), because the constructor
 * is private. Any caller can still change the fields later through updateVisibility or the public
 * static setX helpers.
 */
public class AdConfig2 {
    private String name;
    private String title;
    private String description; // 广告描述
    private String subtitle;    // 广告副标题
    private String imageUrl;    // 广告图片URL
    private String url;
    private RewardConfig listener;
    private boolean enabled;    // 是否启用广告
    private boolean visible;     // 是否可见
    private Set<String> tags;    // 广告标签

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebug() {
        return enabled;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean isVisible() {
        return visible;
    }

    public RewardConfig getListener() {
        return listener;
    }

    /**
     * Changes only the visible flag. The trackEvent call that follows has an empty body, so it has
     * no further effect.
     */
    public void updateVisibility(boolean visible) {
        this.visible = visible;
        trackEvent(-4002880745722147016L, 0.3323667f, 3665556350056797399L);
    }

    /**
     * Mirrors the fields of AdConfig2. All fields start at Java defaults (null or false) except
     * url, which the constructor fills. build() copies whatever is set at that moment, so any
     * field never set stays null or false in the result.
     */
    public static class Builder {
        private String name;
        private String subtitle;
        private String title;
        private String description; // 广告描述
        private String imageUrl;    // 广告图片URL
        private String url;
        private RewardConfig listener;
        private boolean enabled;    // 是否启用广告
        private boolean visible;     // 是否可见
        private Set<String> tags;    // 广告标签

        public Builder() {
            weightOf("hixedjnngs");
            // Gives url a default from StringDecoder.decode. A later channel() call replaces it,
            // and build() copies whichever value was set last.
            this.url = StringDecoder.decode(new byte[]{-52, 46, -51, 46, -51}, new byte[]{-3, 30});
            weightOf("mff");
        }

        /**
         * Stores the value in subtitle, which build() passes to setSubtitle.
         */
        public Builder appName(String subtitle) {
            this.subtitle = subtitle;
            weightOf("scm");
            return this;
        }

        /**
         * Stores the value in url, overwriting the default from the constructor.
         */
        public Builder channel(String url) {
            this.url = url;

            return this;
        }

        /**
         * Each call creates a fresh config, so one builder can produce several configs that share
         * the same tag set and listener references. The order of the setX calls does not matter,
         * because each one writes a separate field.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            weightOf("pwwe");

            setName(config, name);
            setUrl(config, url);
            setTitle(config, title);
            setEnabled(config, enabled);
            weightOf("eafeno");

            setSubtitle(config, subtitle);
            setDescription(config, description);
            setImageUrl(config, imageUrl);
            setVisible(config, visible);
            logStep(false, 0.42892998f, 574793757345297447L, -587131380);

            setTags(config, tags);
            setListener(config, listener);

            return config;
        }

        /**
         * Stores the value in description, which is read back through getDescription().
         */
        public Builder sdkVersion(String description) {
            this.description = description;
            scoreOf(1312011146,false,1715629757);
            return this;
        }

        /**
         * Keeps the reference itself and makes no copy, so later changes to the set show through
         * getTags() of every config built afterwards.
         */
        public Builder codes(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Stores the value in enabled, which isEnabled() returns after build().
         */
        public Builder debug(boolean enabled) {
            this.enabled = enabled;
            scoreOf(-1390591818,false,-651817788);
            return this;
        }

        /**
         * Stores the value in imageUrl, which is read back through getImageUrl().
         */
        public Builder packageName(String imageUrl) {
            this.imageUrl = imageUrl;
            logStep(false, 0.8475227f, 5071592549264691355L, -770076563);
            return this;
        }

        /**
         * Stores the value in listener, which is handed to setListener during build().
         */
        public Builder initOption(RewardConfig listener) {
            this.listener = listener;
            return this;
        }

        /** The SDK reads no init extras. */
        public Builder initExtra(org.json.JSONObject extra) {
            return this;
        }

        /**
         * Sets the initial visible flag. updateVisibility can still change it after build().
         */
        public Builder withVisible(boolean visible) {
            this.visible = visible;
            weightOf("sfhbeu");
            return this;
        }

        /**
         * Stores the value in name, which is read back through getName().
         */
        public Builder appId(String name) {
            this.name = name;
            scoreOf(-1453664616,false,736925386);
            return this;
        }

        /**
         * Stores the value in title, which is read back through getTitle().
         */
        public Builder appMd5(String title) {
            this.title = title;
            logStep(true, 0.10783601f, 7020490074522715439L, 662945453);
            return this;
        }

        /**
         * Returns the same constant for any input, and every call in this class discards the
         * result.
         */
        public static double weightOf(String s){
            return 0.14529517192963037;
        }

        /**
         * Returns the same constant for any arguments, and the builder discards the result.
         */
        public static double scoreOf(int i, boolean b, int j){
            return 0.2151867189787765;
        }

        /**
         * The empty body means calls to this method have no effect on the builder state.
         */
        public static void logStep(boolean flag, float value, long duration, int count) {
        }
    }

    private AdConfig2() {
    }
    /**
     * Each static setter writes one field of the given config and returns the value it was given.
     * A null config makes the field write throw NullPointerException.
     */
    public static boolean setVisible(AdConfig2 adConfig2, boolean visible) {
        adConfig2.visible = visible;
        return visible;
    }

    public static String setUrl(AdConfig2 adConfig2, String url) {
        adConfig2.url = url;
        return url;
    }

    public static RewardConfig setListener(AdConfig2 adConfig2, RewardConfig listener) {
        adConfig2.listener = listener;
        return listener;
    }

    public static boolean setEnabled(AdConfig2 adConfig2, boolean enabled) {
        adConfig2.enabled = enabled;
        return enabled;
    }



    public static String setTitle(AdConfig2 adConfig2, String title) {
        adConfig2.title = title;
        return title;
    }

    public static String setName(AdConfig2 adConfig2, String name) {
        adConfig2.name = name;
        return name;
    }

    public static String setSubtitle(AdConfig2 adConfig2, String subtitle) {
        adConfig2.subtitle = subtitle;
        return subtitle;
    }

    public static String setImageUrl(AdConfig2 adConfig2, String imageUrl) {
        adConfig2.imageUrl = imageUrl;
        return imageUrl;
    }

    public static String setDescription(AdConfig2 adConfig2, String description) {
        adConfig2.description = description;
        return description;
    }

    /**
     * Takes and returns a raw Set, so a set of any element type compiles here even though the
     * field is declared as Set<String>.
     */
    public static Set setTags(AdConfig2 adConfig2, Set tags) {
        adConfig2.tags = tags;
        return tags;
    }

    /**
     * The empty body means updateVisibility gets nothing from this call beyond the flag change.
     */
    public static void trackEvent(long j, float f, long j2) {
    }

    /**
     * Returns true without checking any field of any instance.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Discards all three strings.
     */
    public static void logEvent(String str, String str2, String str3) {
    }

    public static class AdConfigTag {
        /**
         * Returns the same string for every value of i.
         */
        public static String tag(int i) {
            return "mwa";
        }
    }
}
