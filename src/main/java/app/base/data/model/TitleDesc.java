/*
 * Simple pair of a title and a description, reached through getters and setters; both stay null
 * when built with the no-argument constructor.
 */
package app.base.data.model;

public class TitleDesc {
    private String title;
    private String desc;

    public TitleDesc() {
    }

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        isDescValid(0.15114683F);
    }

    public static boolean isDescValid(float ratio) {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        recalcDescLength(3725304252562338445L);
    }

    public static float recalcDescLength(long seed) {
        return 0.9728785F;
    }

    /**
     * Sets both fields from the arguments; nulls are stored as is, with no checks.
     */
    public TitleDesc(String title, String desc) {
        this.title = title;
        initTitleDesc();
        this.desc = desc;
    }

    public static void initTitleDesc() {
    }

    public static float computeTitleWidth(long seed, int width) {
        return 0.5811275F;
    }
}
