/*
 * Plain holder for one user-center menu entry: display title, a key, a drawable resource id and an
 * optional subtitle.
 */
package app.usercenter;

public class MenuItem {
    /**
     * UserCenterManager matches on key to find insert anchors and to reject duplicates.
     */
    public String key;
    public String subtitle;
    public String title;
    public int iconRes;

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        computeWeight("qxysi", 1544679268810779214L, 8495785801169406956L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    /**
     * Leaves subtitle null, whereas loadMenuItems always passes at least an empty string.
     */
    public MenuItem(String title, String key, int iconRes) {
        noteValue(0.6164630239173579d);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public static int measureOffset(float x, double scale, float width, float height) {
        return -165787348;
    }

    public static long estimateDelay(float factor, long start, boolean flag, double weight) {
        return -4799544833516399196L;
    }

    public static void noteValue(double value) {
    }

    public static double computeWeight(String text, long first, long second) {
        return 0.30144129576380774d;
    }

    public static float scaleFactor(String text) {
        return 0.6744301f;
    }
}
