/*
 * Holds one shared reward provider and one result listener, both created when the class loads, and
 * returns them through static getters.
 */
package ads.support;

public class ProviderRegistry {

    private static AdProvider rewardProvider = new RewardAdProvider();
    private static ResultListener resultListener = new RemoteConfigLoader();

    public static String getTag() {
        return "ovse";
    }

    public static AdProvider getRewardProvider() {
        return rewardProvider;
    }

    public static ResultListener getResultListener() {
        return resultListener;
    }

}
