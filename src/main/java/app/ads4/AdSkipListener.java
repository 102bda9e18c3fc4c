package app.ads4;

/**
 * 跳过广告接口
 */
public interface AdSkipListener {
    /**
     * 跳过广告回调
     */
    void onAdSkip();
}
