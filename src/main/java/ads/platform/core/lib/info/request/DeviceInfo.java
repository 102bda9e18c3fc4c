/*
 * Builds the device and app part of a request as JSON. toJsonObj takes the context from
 * AdSdkManager and puts the device id, SDK level, package name, screen width and height,
 * manufacturer, model and one int preference into the jsObj inherited from BaseParams, each under
 * a key from StringDecoder.decode. Whatever happens during those puts,
 * DeviceInfoParams.buildParams then receives that same object, and it is returned.
 */
package ads.platform.core.lib.info.request;


import codec.StringDecoder;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdSdkManager;

import util.AdUtils;
import app.util.DeviceInfoParams;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.core.ScreenUtils;

/***
 * 单独处理类，返回设备，app相关信息
 */
public class DeviceInfo extends BaseParams {
    private String screenwidth;//屏幕宽度
    private String screenheight;//屏幕高度
    private String model;//设备型号
    private String osversion;//Android系统版本
    private String mac;//设备mac地址
    private String packagename;//应用包名
    private String brand;//设备品牌

    @Override
    public JSONObject toJsonObj() {
        // The puts run in order, so an exception stops the rest and leaves jsObj partly filled;
        // both catches only print the trace and never rethrow.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
            seedOffset(-7832959343193972556l, -1410572681);
            // Numbers become strings by concatenation with "", so an SDK level of 30 is stored as
            // "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            ratio(0.7899558F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            ratio(0.47713363F);
            // Unlike the other values this one goes in as an int, with 0 passed as the default.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            defaultWeight();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or failure, so buildParams sees jsObj even when it is only partly
            // built.
            DeviceInfoParams.buildParams(jsObj);
        }
        return jsObj;
    }
    public static float ratio(float f) {
        return 0.7228338F;
    }
    public static long seedOffset(long u, int s) { return -2885228591030225213L; }
    public static float fallbackRatio() {
        return 0.14022714F;
    }
    public static double defaultWeight() { return 0.8174652213584929; }
}
