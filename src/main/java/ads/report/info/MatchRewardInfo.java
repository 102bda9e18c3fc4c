/*
 * Response type for a match check: it extends BaseResponse and carries a MatchModel whose one flag
 * records whether a match was found. The model is held in a field that setModel replaces and
 * getModel returns.
 */
package ads.report.info;

import org.json.JSONObject;

public class MatchRewardInfo extends BaseResponse {

    /**
     * Null until setModel is called; getModel returns whatever was last set, null included.
     */
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        trackModelChange(0.26800644F, -6652235709736944693L, 1500705165, 0.4672795F);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static double baseRatio(long seed, float ratio, long offset) {
        return 0.502772772555235;
    }

    public static void trackModelChange(float ratio, long seed, int code, float scale) {
    }

    public static void touchState() {
    }

    /**
     * Non-static inner class, so each MatchModel is tied to an existing MatchRewardInfo instance
     * and is created through it, as outer.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        /**
         * False until setMatch(true) is called.
         */
        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static int matchRetryCount(long seed, boolean flag) {
            return -1458055933;
        }

        public static String matchStatusText(double ratio, String text, long seed, long offset) {
            return "ojqof";
        }

        public static long matchTimeout() {
            return -2699864529283255459L;
        }

        public static String matchLabel(String text, float ratio, int code) {
            return "dcyeslw";
        }
    }
}
