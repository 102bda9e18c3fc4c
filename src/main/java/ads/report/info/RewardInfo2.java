/*
 * Response type carrying a reward model that holds a coin amount. Like the match response, it
 * extends BaseResponse and keeps its model in a field replaced by setModel and returned by
 * getModel.
 */
package ads.report.info;

import org.json.JSONObject;

public class RewardInfo2 extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        defaultRewardId();
    }

    public static long defaultRewardId() {
        return -4986497290258668635L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner, not static, so a model instance belongs to an outer RewardInfo2 and is created from
     * it.
     */
    public class QfqRewardInfoModel {

        /**
         * Coin amount, 0 until set; any int, negative included, is stored as given.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static void logRewardEvent(long seed, float ratio, String text, String text1) {
        }

        public static boolean rewardEnabled(boolean flag, float ratio) {
            return true;
        }

        public static double rewardRate() {
            return 0.05342080413946193;
        }

        public static int rewardLimit() {
            return -1507441208;
        }
    }

}
