/*
 * Bottom-tab entry holding labels, icon locations, display flags, dot styling and an opaque extra
 * string. ModuleManager stores it as JSON in preferences and compares extra to decide whether a
 * cached copy is out of date. Every constructor first makes the item visible, enabled, selected
 * and not removable, then applies its arguments. The static helper calls mixed in return fixed
 * values that are discarded.
 */
package app.module;

/**
 * 底部Item
 */

public class TabItem {

    public String title;
    public String key;

    public String iconUrl;
    /**
     * loadTabs copies this from the cached item into a new one unless the new item brings a
     * different non-empty extra.
     */
    public String iconPath;

    public String selectedIcon;
    public String tag;
    public boolean selected;
    public boolean visible;
    public boolean enabled;
    public boolean removable;
    /**
     * Dot look, by resource name: background drawable, animation, and whether the dot is square.
     */
    public String dotBackground;
    public String dotAnimation;
    public boolean squareDot;
    /**
     * Set only by the constructors. A changed non-empty value makes loadTabs overwrite the cached
     * JSON instead of reusing the cached iconPath.
     */
    private String extra;

    public String getExtra() {
        return extra;
    }

    public TabItem(String extra) {
        computeSeed(2026608008);
        this.visible = true;
        computeKey();
        this.enabled = true;
        noop(-1758294961, 3038200525486781944L, false);
        this.selected = true;
        noop(783749912, -5766295360459507824L, true);
        this.removable = false;
        noop(-293189834, -7469871235147373587L, false);
        this.extra = extra;
    }

    /**
     * Every field except removable and the dot fields comes from an argument; removable stays
     * false.
     */
    public TabItem(String title, String key, String iconUrl, boolean visible, String iconPath, boolean enabled, String selectedIcon, String tag, boolean selected, String extra) {
        this.visible = true;
        computeKey();
        this.enabled = true;
        this.selected = true;
        this.removable = false;
        this.title = title;
        computeSeed(1225444656);
        this.key = key;
        this.iconUrl = iconUrl;
        this.visible = visible;
        this.iconPath = iconPath;
        computeSeed(-1322728961);
        this.enabled = enabled;
        this.selectedIcon = selectedIcon;
        this.tag = tag;
        this.selected = selected;
        computeKey();
        this.extra = extra;
    }

    /**
     * iconPath stays null here, so a cached iconPath is the only way this item gets one.
     */
    public TabItem(String title, String key, String iconUrl, String extra) {
        computeKey();
        this.visible = true;
        computeSeed(565647984);
        this.enabled = true;
        computeKey();
        this.selected = true;
        noop(932337862, -4902980019728425167L, false);
        this.removable = false;
        this.title = title;
        this.key = key;
        this.iconUrl = iconUrl;
        computeKey();
        this.extra = extra;
    }

    /**
     * iconUrl stays null, and the selected argument replaces the default true.
     */
    public TabItem(String title, String key, String iconPath, boolean selected, String extra) {
        noop(1371060618, -6886071522681179758L, false);
        this.visible = true;
        this.enabled = true;
        this.selected = true;
        this.removable = false;
        noop(-186496766, 4973860372559069789L, true);
        this.title = title;
        this.key = key;
        this.iconPath = iconPath;
        this.selected = selected;
        noop(-742775769, -1889817753386296079L, false);
        this.extra = extra;
    }

    /**
     * Returns a fixed int; constructors call it and ignore the result.
     */
    public static int computeKey() {
        return 1529997619;
    }

    /**
     * Empty body, so calls from the constructors have no effect.
     */
    public static void noop(int arg, long seed, boolean flag) {
    }

    /**
     * Returns a fixed long whatever seed is passed; the result is never used.
     */
    public static long computeSeed(int seed) {
        return 53980357693063927L;
    }

}
