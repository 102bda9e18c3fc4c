/*
 * Static helpers for ActivityService: getClassName returns that interface's fully qualified name
 * for its default getName and never reads its argument. getWeight, isFlagged, computeRatio,
 * getText and getId each return one fixed literal whatever they are passed.
 */
package app.coin;

public final class ActivityServiceUtil  {
    public static String getClassName(ActivityService toastHelper) {
        return (ActivityService.class).getName();
    }

    public static double getWeight() {
        return 0.9062366030909429;
    }

    public static boolean isFlagged(long offset, long length) {
        return false;
    }

    public static double computeRatio(String userInfo, double contextObj, String result, boolean text) {
        return 0.697447638025522;
    }

    public static String getText(double selector) {
        return "dewqc";
    }

    public static long getId() {
        return -809290764682337908L;
    }
    
    

}
