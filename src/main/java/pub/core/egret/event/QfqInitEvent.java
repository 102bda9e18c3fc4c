/*
 * Field-less initialisation event whose static helpers return fixed numbers; computeQfqInitId
 * gives the same long for every batch, salt and key, and logQfqInit does nothing.
 */
package pub.core.egret.event;

/**
 * 初始化事件
 *
 */
public class QfqInitEvent {
    public static double computeQfqInitScore(final float intensity, final int maxIter, final int minIter, final double momentum) { return 53981362698547475e-19d; }
    public static int resolveQfqInitCode(final boolean force, final float logScale, final double floor) { return 80996959; }
    public static long computeQfqInitId(final int batch, final String salt, final boolean flag, final String key) { return 454575407513376427L; }
    public static void logQfqInit(final double dropout, final long batchSize, final String seed, final long epochs) { }
    public static double computeQfqInitRatio(final long start, final String seed, final String strategy) { return 0.05101439114558026; }
}
