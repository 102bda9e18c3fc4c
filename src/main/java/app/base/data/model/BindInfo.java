/*
 * Holds Alipay and WeChat binding flags as integers; the checks treat only 1 as bound and any
 * other value as unbound.
 */
package app.base.data.model;

/**
 * 钱包绑定信息
 */
public class BindInfo {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static String buildBindLabel(boolean first, long value, boolean second, boolean third) {
        return "jcrn";
    }
}
