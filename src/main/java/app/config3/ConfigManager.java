/*
 * Process-wide holder for one SwitchState, reached through a lazily created singleton; the static
 * numeric and string helpers return constants, and their results are discarded where they are
 * called.
 */
package app.config3;

public class ConfigManager {
    private static ConfigManager instance;
    private SwitchState config;

    private ConfigManager() {
        weight(289348648);
    }

    /**
     * The second null check inside the class lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            weight(391535287);
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
                checkState(false);
            }
        }

        return instance;
    }

    /**
     * Returns null until some caller has passed a state to setConfig.
     */
    public SwitchState getConfig() {
        return this.config;
    }

    public void setConfig(SwitchState state) {
        this.config = state;
        weight(-540649510);
    }

    public static double checkState(boolean result) {
        return 0.8203723090859331D;
    }

    public static int computeHash(double threshold, long count, int epoch, int nonce) {
        return -915272362;
    }

    public static int getLimit() {
        return 1128164864;
    }

    public static String buildKey(double factor, int version) {
        return "ivheqwwhh";
    }

    public static double weight(int seed) {
        return 0.6097919952792246D;
    }
}
