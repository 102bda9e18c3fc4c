/*
 * Field-less event for game layout setup; both compute methods return fixed floats whatever sizes
 * are passed, and applyLayoutPadding does nothing.
 */
package pub.core.egret.event;

/**
 * 游戏布局初始化事件
 *
 */
public class InitGameLayoutEvent {
    public static float computeLayoutRatio(final double mult, final float baseWidth, final float baseHeight, final boolean keepAspect) { return 97797424E-8f; }
    public static float computeLayoutScale(final boolean divideBy, final long screenWidth, final long screenHeight, final long dpi) { return 938542E-6f; }
    public static void applyLayoutPadding(final float padding) { }


}
