/*
 * BaseResponse subclass holding a QfqCoinChangeModel, an inner Serializable class with an int coin
 * count; setCoin stores the count and then calls logChange, which has an empty body.
 */
package drarolia.atnbgbguf1.vytjwmwkrh8.iveqdlb8.tiwljkmw4.response;

import java.io.Serializable;

import ads.report.info.BaseResponse;

import org.json.JSONObject;

public class CoinChangeResponse extends BaseResponse {
    private QfqCoinChangeModel model;

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            logChange(-6627302279571486866l,-1568139484,1887986475,"");
        }
        public static void logChange(long data,int version,int cSum,String para){

        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns null until model is assigned, and nothing in this class assigns it.
     */
    public QfqCoinChangeModel getModel() {
        return model;
    }
    public static boolean isVisible(int visibility,float alpha){
        return false;
    }
}
