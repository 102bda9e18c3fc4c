/*
 * Wraps a NormalModel of integer display settings as the model of a BaseResponse subtype and
 * exposes it through plain accessors.
 */
package ads.report.info;

import org.json.JSONObject;

public class NormalConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }


    public void setModel(NormalModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * This is a non-static inner class, so each NormalModel needs an enclosing NormalConfig to be
     * created. All five fields are plain ints that default to zero until set. slide is an int, not
     * a boolean.
     */
    public class NormalModel {
        private int interval; // 霸屏广告弹出间隔
        private int due;
        private int times;
        private int turn;
        private int slide;    // 是否启用轮播广告

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }
}
