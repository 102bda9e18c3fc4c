// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): the size asked for an express ad.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    // The stand-in's express views take the size their container gives them.
    public ADSize(int width, int height) {
    }
}
