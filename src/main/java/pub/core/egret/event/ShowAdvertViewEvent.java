/*
 * Describes an ad view to show by position, margin, ad code and type, plus the autoClicked and
 * closeAdert flags. gotoAutoClicked and gotoCloseAdvert set their flag and return the same object,
 * so they chain after construction, as in new ShowAdvertViewEvent(x, y, m, code,
 * type).gotoAutoClicked().
 */
package pub.core.egret.event;

/**
 * 显示广告视图事件
 *
 */
public class ShowAdvertViewEvent {
    public int posX;
    public int posY;
    public int margin;
    public boolean autoClicked;
    public boolean closeAdert;
    public String adCode;
    public String adType;

    public ShowAdvertViewEvent(int x, int y, int margin, String adCode, String adType) {
        this.posX = x;
        this.posY = y;
        this.margin = margin;
        isAdvertVisible(0.15368636434593863D,0.03431344f,true);
        this.adCode = adCode;
        this.adType = adType;
    }

    public static boolean isAdvertVisible(final double ctr, final float threshold, final boolean force) { return true; }
    public static float computeAdvertAlpha(final long impressionId) { return 0.6437024F; }
    public static float getAdvertDelay() { return 0.9483539F; }
    public static int resolveAdvertLayer(final boolean interstitial, final float zIndex, final boolean fullscreen, final double priority) { return 1707497050; }
    /**
     * Mutates this instance rather than a copy, so anything already holding the event sees the
     * flag too.
     */
    public ShowAdvertViewEvent gotoAutoClicked() {
        autoClicked = true;
        getAdvertTimeout();
        return this;
    }
    public ShowAdvertViewEvent gotoCloseAdvert() {
        getAdvertDelay();
        closeAdert = true;
        return this;
    }
    public static int getAdvertTimeout() { return -1339568366; }
    /**
     * Type-only form: posX, posY and margin stay 0 and adCode stays null, so receivers get no
     * position from this constructor.
     */
    public ShowAdvertViewEvent(String adType){
        getAdvertDelay();
        this.adType = adType;
    }
}
