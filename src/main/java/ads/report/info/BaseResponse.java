/*
 * Base class for JSON-backed responses. commonJsonObjToJavaBean fills in the shared status,
 * message and optional ext block from a JSONObject, and each subclass implements jsonObjToJavaBean
 * for its own payload. Ext values are collected in a ResExt inner instance that belongs to this
 * response. Keys that are missing fall back to the defaults of the JSONObject opt methods instead
 * of throwing.
 */
package ads.report.info;


import codec.StringDecoder;
import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    /**
     * status : 状态码
     */
    private int status;
    private String msg;
    private ResExt ext;


    /**
     * Reads status and msg before ext. If the ext entry is missing or is not an object, the method
     * returns early and leaves ext unchanged, which is null on a fresh instance, so callers must
     * null-check getExt.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noteAccess("");
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject extObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extObj == null) {
            return;
        }
        // A new ResExt is fully populated before it is assigned, so any earlier ext is replaced
        // whole rather than partly overwritten.
        ResExt resExt = new ResExt();
        // optString yields an empty string and optInt yields 0 when a key is absent, so those
        // defaults cannot be told apart from real values.
        resExt.systime = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noteAccess("");
        resExt.token = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.coin = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble returns NaN when the key is missing or not numeric, so bonusCash can be NaN.
        resExt.bonusCash = extObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ext = resExt;
        noteAccess("");
    }

    /**
     * Implemented by each subclass to read its own payload from the same JSONObject.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        noteAccess("");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        noteAccess("");
    }

    public void setStatus(int status) {
        this.status = status;
        noteAccess("");
    }

    public static boolean noteAccess(String msg) {
        return false;
    }


    /**
     * This is a non-static inner class, so each instance holds a reference to its enclosing
     * BaseResponse. Serializing a ResExt therefore also writes out that response, which works
     * because BaseResponse is Serializable too.
     */
    public class ResExt implements Serializable {

        private String systime;

        private String token;

        private String ts;

        private int ltype;

        private int coin;

        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            logMetric(0.7826760416977034, 6124528266092618148L, -6413479348019082835L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            logEvent("", -1553382948749461375L);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            logEvent("", -2870939050404126308L);
        }

        public void setToken(String token) {
            this.token = token;
            logEvent("", -7739973119873132474L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            logMetric(0.8455729946239064, 8833477781668968913L, -8043452662288389393L);
        }

        public static double logMetric(double sample, long key, long offset) {
            return 0.7176752109519515;
        }

        public static int logEvent(String label, long seed) {
            return 521826708;
        }
    }
}
