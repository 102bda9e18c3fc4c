/*
 * Holds the options for showing a dialog, bound to an Activity and optionally a ViewGroup
 * container, built through chained setters that each return this. Several setters change more than
 * their own field: setActionInfo turns repeating off, setUrlInfo and setButtonInfo switch the
 * mode, and setTimerClose picks between the timer flag and the skip flag. Reading code takes
 * values through getters, and getLayoutType derives a default from the timer flag when no layout
 * was set. isActivityGone lets callers check that the Activity is still usable before acting on
 * the config.
 */
package app.dialog;

import android.app.Activity;
import android.view.ViewGroup;

public class DialogConfig {
    private Activity activity;
    private ViewGroup container;

    /**
     * Starts true; setActionInfo clears it, so a later setRepeatable(true) is needed to restore
     * it.
     */
    private boolean repeatable = true;
    private boolean timerClose = false;
    private boolean autoPlay = true;
    private boolean autoShow = true;
    private boolean fullScreen = false;
    private boolean needLogin = true;
    private boolean reportEnabled = false;
    private boolean immersive = false;
    private boolean skippable = false;
    /**
     * True only after setTitleInfo; setTitle and the title constructor change the title but leave
     * this false.
     */
    private boolean hasTitle = false;
    private boolean useTopClose = false;
    private boolean clickable = false;

    private int maxCount;
    private int gravity = 2;
    private int adWidth;
    private int adHeight;
    /**
     * 0 until setUrlInfo makes it 1 or setButtonInfo makes it 2; whichever of the two is called
     * last decides.
     */
    private int mode = 0;
    private int layoutType = -1;
    /**
     * Stays -1 until setBottomText stores either a positive time or its fallback.
     */
    private int timeout = -1;
    private int urlType;

    private String title;
    private String description;
    private String actionName;
    private String actionUrl;
    private String buttonText;
    private String url;
    private String extraTag;
    private String customText;
    private String bottomText;
    private String buttonData;

    public DialogConfig(Activity activity) {
        this.activity = activity;
    }

    public DialogConfig(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    /**
     * Only this constructor sets container, so getContainer returns null after the other two.
     */
    public DialogConfig(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public DialogConfig setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        return this;
    }

    public DialogConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    public DialogConfig setCustomText(String customText) {
        this.customText = customText;
        return this;
    }

    /**
     * Unlike setTitle, this also raises hasTitle and stores the description.
     */
    public DialogConfig setTitleInfo(String title, String description) {
        this.hasTitle = true;
        this.title = title;
        this.description = description;
        return this;
    }

    public DialogConfig setAdSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
        return this;
    }

    /**
     * A time of zero or below is replaced by 1022, so timeout is positive after any call here; for
     * example setBottomText(text, 0) stores 1022 and setBottomText(text, 30) stores 30.
     */
    public DialogConfig setBottomText(String bottomText,int time) {
        this.bottomText = bottomText;
        if(time <= 0){
            time = 1022;
        }
        this.timeout = time;
        return this;
    }

    /**
     * Turns repeatable off as a side effect; calling setRepeatable(true) afterwards turns it back
     * on.
     */
    public DialogConfig setActionInfo(String actionName, String actionUrl) {
        this.repeatable = false;
        this.actionName = actionName;
        this.actionUrl = actionUrl;
        return this;
    }

    /**
     * Switches mode to 1 and stores the url, its type and tag; values from an earlier
     * setButtonInfo stay stored even though mode no longer selects them.
     */
    public DialogConfig setUrlInfo(String url, int type, String tag) {
        this.mode = 1;
        this.url = url;
        this.urlType = type;
        this.extraTag = tag;
        return this;
    }

    /**
     * Switches mode to 2; values from an earlier setUrlInfo stay stored but mode no longer selects
     * them.
     */
    public DialogConfig setButtonInfo(String buttonText, String data) {
        this.mode = 2;
        this.buttonText = buttonText;
        this.buttonData = data;
        return this;
    }

    public DialogConfig setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        return this;
    }

    public DialogConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public DialogConfig setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        return this;
    }

    /**
     * true sets timerClose and false sets skippable; neither flag is reset, so calling with true
     * and then false leaves both set. timerClose also moves the getLayoutType default from 4 to 5.
     */
    public DialogConfig setTimerClose(boolean timer) {
        if (timer) {
            this.timerClose = true;
        } else {
            this.skippable = true;
        }
        return this;
    }

    public DialogConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public DialogConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public DialogConfig setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public DialogConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public DialogConfig setImmersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    public DialogConfig setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        return this;
    }

    public DialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public boolean isTimerClose() {
        return timerClose;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }


    public int getMaxCount() {
        return maxCount;
    }

    public int getGravity() {
        return gravity;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getMode() {
        return mode;
    }

    // -1 means unset: falls back to 5 with the timer close, else 4
    public int getLayoutType() {
        return this.layoutType == -1 ? (timerClose ? 5 : 4) : this.layoutType;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public String getCustomText() {
        return this.customText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getButtonData() {
        return buttonData;
    }


    /**
     * Checks null first so the two Activity calls never run on a missing Activity; true once the
     * Activity is finishing or destroyed.
     */
    public boolean isActivityGone() {
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isUseTopClose() {
        return useTopClose;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * Returns the same constant whatever arguments it gets.
     */
    public static double blend(long seed, double weight, int offset) {
        return 0.6772441895493598;
    }

    /**
     * Returns a fixed long and reads no state.
     */
    public static long marker() {
        return -7486194629924614642L;
    }

}
