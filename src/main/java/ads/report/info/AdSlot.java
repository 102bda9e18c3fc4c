/*
 * Describes an ad request slot: user, action and task ids, channel, orientation, accepted view
 * size, ad code and interaction mode. Instances are made through the nested Builder, whose build()
 * copies each collected value into a new AdSlot. param and errChannel have no builder methods, so
 * they can only be set afterwards on the built slot. The static helpers return fixed values or do
 * nothing, and leave the fields untouched.
 */
package ads.report.info;

public class AdSlot {

    /**
     * VERTICAL is never assigned, so it keeps Java's default of 0. That is also the value an unset
     * orientation has, while HORIZONTAL becomes 1 in the static block.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int orientation;
    private boolean isOtherSplash;
    private int adWidth;
    private int adHeight;
    private String adCode;
    /**
     * build() never copies anything into param, so a freshly built slot has 0 here until setParam
     * is called.
     */
    private int param;
    private int interactionType;//广告交互模式
    /**
     * Like param, it is outside the builder; it stays null after build() until setErrChannel runs.
     */
    private String errChannel;

    static {
        logOptionChange(7668382575445906044L, 0.5859982889355821, 0.22027028F, 3067458617898222456L);
        // Runs once when the class is loaded; from then on HORIZONTAL reads 1.
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        logOptionChange(6324209616374660447L, 0.337304768817444, 0.36273867F, 3053042249555152811L);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        logOptionChange(-8314932848388427204L, 0.6481034074129373, 0.8160497F, -5536400532391046798L);
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Mutable builder whose setters return this, so calls can be chained. Nothing is validated:
     * unset ints arrive as 0, unset flags as false and unset strings as null in the built slot.
     */
    public static class Builder {

        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private boolean isOtherSplash;
        private int adWidth;
        private int adHeight;
        private int interactionType;//广告交互模式
        private String adCode;

        public Builder() {
            defaultToken(2034440542, 0.1963749F);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Stores width and height together with no checks, so zero or negative sizes pass through
         * as given, for example (0, 0) yields a slot with adWidth 0 and adHeight 0.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            defaultToken(1825080196, 0.035729706F);
            this.adHeight = height;
            return this;
        }

        /**
         * Each call creates a new AdSlot and copies the current builder values into it. Later
         * builder changes therefore do not alter slots already built, and one builder can produce
         * several slots.
         */
        public AdSlot build() {
            AdSlot at = new AdSlot();
            defaultAdSize();
            at.adCode = adCode;
            at.adWidth = adWidth;
            at.adHeight = adHeight;
            at.userId = userId;
            defaultToken(-1186102580, 0.12498677F);
            at.actionId = actionId;
            at.taskId = taskId;
            at.channel = channel;
            at.orientation = orientation;
            at.interactionType = interactionType;
            defaultToken(-1278861015, 0.29976708F);
            at.isOtherSplash = isOtherSplash;
            return at;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            defaultAdSize();
            return this;
        }

        public Builder interactionType(int model) {
            this.interactionType = model;
            defaultToken(-1854610193, 0.6495572F);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        /**
         * @param orientation 横幅还是竖版，默认竖版
         */
        public Builder orientation(int orientation) {
            // Any int is accepted. 0, the value when this is never called, equals the initial
            // VERTICAL, and 1 equals HORIZONTAL.
            this.orientation = orientation;
            defaultToken(978922492, 0.61148417F);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            defaultActionCode(177871928, -2087026338);
            return this;
        }

        public static long defaultToken(int code, float ratio) {
            return -8198302637627425467L;
        }

        public static float defaultAdSize() {
            return 0.3237819F;
        }

        public static long defaultActionCode(int code, int offset) {
            return 757261839430243353L;
        }
    }

    public static void logStartup(boolean flag, double ratio, float scale, String text) {
    }

    public static void logOptionChange(long seed, double ratio, float scale, long offset) {
    }

    public static boolean isValidOrientation(int orientation, boolean flag) {
        return false;
    }
}
