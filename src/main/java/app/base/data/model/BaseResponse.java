/*
 * Generic envelope for a server reply: an integer status, a message, a payload of type T in model
 * and user details in ext, each chosen per use.
 */
package app.base.data.model;

/**
 * 公共响应参数基类
 */
public class BaseResponse<T> {
    public UserInfo ext;
    public int status;
    public String msg;
    public T model;


    public static int computeBaseScore(float score, boolean enabled) {
        return 610850813;
    }

    public static float getDecayFactor() {
        return 0.056035817F;
    }

    public static int resolveCodeId(String code, float weight, boolean first, boolean second) {
        return 458033275;
    }

    public static float getWeightFactor() {
        return 0.49442554F;
    }

    public static float getMinRatio() {
        return 0.6528692F;
    }
}
