/*
 * Holds a pair of ad codes and their ad types: one for the cached ad and one for the ad that was
 * actually shown. It is a plain mutable bean whose getters return the last values set. The static
 * helpers return fixed values and never touch the fields.
 */
package ads.report.info;

public class AdCacheInfo {

    /**
     * Kept separate from realShowAdCodeId, so the cached code and the code of the ad actually
     * shown can hold different values.
     */
    private String cacheAdCode;

    private String realShowAdCodeId;

    /**
     * 缓存的广告类型
     */
    private int cacheAdType;
    /**
     * 展示的广告类型
     */
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    /**
     * Only the assignment changes state; the helper call after it returns a constant that is
     * discarded.
     */
    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        cacheKeyHint(false, "yru", 0.5947729F);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        showFlag(0.89664227F, false);
    }

    public static long cacheKeyCode(long seed, long offset, long extra, String text) {
        return -1409816335490887945L;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        showFlag(0.47220856F, false);
    }

    public static int showFlag(float ratio, boolean flag) {
        return 1524811528;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        showFlag(0.45752805F, true);
    }

    public static float cacheKeyHint(boolean flag, String text, float ratio) {
        return 0.72747284F;
    }

    public static float cacheScore(int code, boolean flag, float ratio) {
        return 0.01570952F;
    }
}
