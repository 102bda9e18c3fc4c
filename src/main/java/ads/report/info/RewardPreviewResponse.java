/*
 * A response whose payload is a QfqRewardPreviewModel wrapping a list of CoinInfo entries; status,
 * message and ext are inherited from BaseResponse.
 */
package ads.report.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    /**
     * Null until setModel assigns it.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        logPreview(2147299615, 5073922030927786618L, 0.6464657F, 0.7454860677767153);
    }

    public static float ratioOf(double weight, String code, int fallback) {
        return 0.95402366F;
    }

    public static String logPreview(int minimum, long limit, float ratio, double weight) {
        return "";
    }

    public static int compareRange(double a, double b, boolean strict) {
        return 1712814327;
    }

    public static int defaultCount() {
        return 1721523065;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * RewardPreviewResponse.
     */
    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty ArrayList, so getRewardList returns non-null unless setRewardList is
         * given null. The getter returns this live list, so changes made by callers are visible
         * here.
         */
        private List<CoinInfo> list = new ArrayList<>();

        public List<CoinInfo> getRewardList() {
            return list;
        }

        /**
         * Stores the list it is given rather than a copy.
         */
        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
            label();
        }
        public static String label() {
            return "";
        }

        public static void logNote(String text) {
        }

        public static double weightOf() {
            return 0.9724603185582188;
        }
    }

}
