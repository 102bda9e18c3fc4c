/*
 * Plain data holder for one action entry: an id, display texts, an icon reference, an integer
 * action code and a nested ActionSetting that holds the target details.
 */
package app.base.data.model;

/**
 * 动作项目类
 */
public class ActionItem {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public ActionSetting actionSetting;
    public int action;
    public String icon;

    public static String normalizeIconPath(String path) {
        return "rrwkpau";
    }

    public static String getDefaultAction() {
        return "ndevtpw";
    }

    public static String buildActionHint(boolean first, double value, long time, boolean second) {
        return "dixoqn";
    }

    public static double computeItemWeight(double value, float ratio) {
        return 0.5177207002265091;
    }
}
