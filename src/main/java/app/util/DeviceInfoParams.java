/*
 * Builds signed JSON parameter strings from a caller's JSONObject or JSON text. Each public
 * builder fills in locale values only when they are absent and overwrites several values taken
 * from the AdSdkManager singleton and BuildInfo. It then runs encodeExtras, removes one key and
 * signs the result. Signing concatenates the values of the map from JsonMaps.toSortedMap, appends
 * the app key, hex-digests the string with hexDigest and stores the digest back in the object.
 * buildParams and buildParamsSafe also add two 0/1 flags, from isVpnActive and
 * hasSystemPropertySet. A JSONObject argument is changed in place, because each builder works on
 * the same reference it was given.
 */
package app.util;


import codec.StringDecoder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.constants.BuildInfo;
import app.core.JsonMaps;
import app.ads2.AdSdkManager;
import app.helper.JsonUtil;
public class DeviceInfoParams {

    /**
     * Accepts a JSONObject (used directly), JSON text (parsed) or any other value including null
     * (an empty object is started). Any JSONException, including malformed input text, makes the
     * method return null rather than partial JSON, unlike buildParams. Exceptions of other types
     * are not caught here.
     */
    public static String addSignature(Object infoJson) {
        JSONObject jsonObject;
        try {
            if (infoJson instanceof JSONObject) {
                emptyString(true, 0.04844178253903786, "");
                jsonObject = (JSONObject) infoJson;
            } else if (infoJson instanceof String) {
                jsonObject = new JSONObject((String) infoJson);
            } else {
                ignoreLong(5644581355685021606L);
                jsonObject = new JSONObject();
            }

            // Country and language are written only when the caller has not already supplied them,
            // so caller values win; the media id and version code below are always overwritten.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            ignoreFloat(0.4580744F, 4806806841245834450L, 0.25683308F);
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            ignoreLong(5318205142843932096L);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getMediaId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.VERSION_CODE);

            emptyString(false, 0.6288389925553498, "");
            // This has to run before the map is built so that the digest covers the encoded fields
            // rather than the raw ones.
            encodeExtras(jsonObject);

            // Removing this key before signing keeps any value it held out of the concatenated
            // string.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyString(true, 0.5159044334694192, "");
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Only values enter the signed string, in the map's iteration order; values "US" then
            // "en" with app key K give "USenK".
            Map<String, String> map = JsonMaps.toSortedMap(jsonObject);
            ignoreLong(4229358580669300194L);

            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                stringBuilder.append(entry.getValue());
            }

            ignoreLong(-7388046879994912583L);
            stringBuilder.append(AdSdkManager.getInstance().getAppKey());

            String s = hexDigest(stringBuilder.toString());

            // The digest is stored after the map was taken, so it is never part of its own input.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        } catch (JSONException e) {
            return null;
        }
        ignoreFloat(0.6086261F, 8549807305052743401L, 0.5846911F);
        return jsonObject.toString();
    }

    /**
     * Returns true only when the first decoded property is non-empty and the second parses to an
     * integer other than -1. A missing second property falls back to a decoded default. A
     * non-numeric value throws NumberFormatException, which escapes to the caller's catch block.
     */
    private static boolean hasSystemPropertySet() {
        String textProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoreFloat(0.7448458F, -1057909675328539031L, 0.7736197F);
        String numberProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int number = Integer.parseInt(numberProperty == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : numberProperty);
        return !TextUtils.isEmpty(textProperty) && number != -1;
    }

    /**
     * Scans every interface and returns true at the first one that is up, has at least one address
     * and whose name equals either of two decoded names. Any Throwable from the enumeration,
     * including a null enumeration, gives false.
     */
    private static boolean hasMatchingInterface() {
        try {
            for (Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces(); nifs.hasMoreElements(); ) {
                emptyString(false, 0.4346705319216959, "");
                NetworkInterface nif = nifs.nextElement();
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    emptyString(true, 0.8418739826983965, "");
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            emptyString(true, 0.39031809129122197, "");
        }

        return false;
    }

    /**
     * Both checks are stored in locals before the OR, so the transport check runs even when an
     * interface already matched.
     */
    private static boolean isVpnActive() {
        boolean hasInterface = hasMatchingInterface();
        ignoreLong(-4800564468676269340L);
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasInterface || hasTransport;
    }

    /**
     * Works in two stages on the same object. First, one present field is Base64-encoded into a
     * decoded key and a key is removed. Second, up to three present fields are gathered into a
     * map, serialized with JsonUtil, Base64-encoded into one field, and their three keys are
     * removed. Base64.DEFAULT wraps lines every 76 characters, so trim only drops the trailing
     * newline; input longer than 57 bytes keeps inner newlines.
     */
    private static void encodeExtras(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyString(true, 0.19074685233751154, "");
            String rawValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If put throws, the remove is skipped and the object keeps its raw field.
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                ignoreFloat(0.38228267F, 987826111585901900L, 0.41509956F);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        emptyString(false, 0.7671435472919795, "");
        // A HashMap is used, so the serialized order of these fields is not fixed by insertion.
        Map<String, String> map = new HashMap<>();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        ignoreFloat(0.53528243F, 7990923672809232042L, 0.059099913F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ignoreLong(-1625601183629895649L);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // When none of the three fields is present, nothing is added or removed.
        if (map.isEmpty()) {
            return;
        }

        emptyString(true, 0.8621124645403956, "");

        String mapJson = JsonUtil.toJson(map);
        // A null or empty serialization leaves the three source fields in place.
        if (!TextUtils.isEmpty(mapJson)) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(mapJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                ignoreLong(8379183042441313009L);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
                return;
            }
            ignoreFloat(0.3684166F, -6301989124555830850L, 0.5814349F);
        }
    }

    /**
     * Looks up a system service by decoded name and returns true as soon as any network reports
     * TRANSPORT_VPN. Any Throwable in the lookup or the scan, such as a null context, service or
     * capabilities object, ends with false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.
                    getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ignoreLong(257818936573874515L);
            Network[] networks = connectivityManager.getAllNetworks();

            for (Network network : networks) {
                if (connectivityManager.getNetworkCapabilities(network).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    ignoreFloat(0.5932404F, -7327640133944147751L, 0.26782274F);
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        emptyString(false, 0.5553124433155033, "");
        return false;
    }

    /**
     * Fills the object with the locale, app id, version, channel, network name, SDK name, token,
     * device id and the two flags, then signs it. Any Exception is printed and swallowed. The
     * object is returned with whatever fields were set before the failure; "" is returned only
     * when no object was ever created.
     */
    public static String buildParams(Object infoJson) {
        JSONObject jsonObject = null;
        try {
            JSONObject object;

            if (infoJson instanceof JSONObject) {
                ignoreLong(8742332620146946278L);
                object = (JSONObject) infoJson;
            } else if (infoJson instanceof String) {
                object = new JSONObject((String) infoJson);
            } else {
                emptyString(false, 0.4890930415687602, "");
                object = new JSONObject();
            }

            // The object is assigned only after construction, so unparseable input text leaves
            // jsonObject null and yields "".
            jsonObject = object;

            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyString(true, 0.14061061252336116, "");
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            emptyString(true, 0.26645418930423037, "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    BuildInfo.VERSION_CODE);
            // Blank values are stored as "" because putting null into a JSONObject removes the
            // key, which would also drop it from the signed values.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            // getNetworkName is called twice, so the stored value comes from a second call made
            // after the blank check.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.isBlank(NetworkUtil.getNetworkName(AdSdkManager.getInstance().getContext())) ? "" : NetworkUtil.getNetworkName(AdSdkManager.getInstance().getContext()));
            emptyString(true, 0.4658108636310103, "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // The device id is written only when the value under this key differs from a decoded
            // constant; a missing key reads as "" through optString. A caller can therefore
            // prevent the overwrite by presetting that value.
            String current = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(current)) {
                ignoreLong(-8416715497979202022L);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringUtils2.isBlank(AdSdkManager.getInstance().loadDeviceId()) ? "" : AdSdkManager.getInstance().loadDeviceId());
            }
            // Flags are stored as integers 1 or 0.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    hasSystemPropertySet() ? 1 : 0);

            emptyString(false, 0.2829236403835964, "");
            encodeExtras(jsonObject);

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ignoreFloat(0.1564889F, -3531203389172083049L, 0.47722864F);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> map = JsonMaps.toSortedMap(jsonObject);
            ignoreFloat(0.76451784F, 5753699862545375598L, 0.7066177F);

            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                stringBuilder.append(entry.getValue());
            }

            stringBuilder.append(AdSdkManager.getInstance().getAppKey());
            emptyString(false, 0.21148200069841006, "");

            String s = hexDigest(stringBuilder.toString());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        } catch (Exception e) {
            ignoreFloat(0.08964151F, -5848992707026036158L, 0.7015143F);
            e.printStackTrace();
        }

        if (jsonObject != null) {
            ignoreFloat(0.7579535F, -8776834056403058477L, 0.3509423F);
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * Hashes the bytes of str in the platform default charset with an algorithm named by a decoded
     * string. Each digest byte is written as lowercase hex. A signed byte 0xAB arrives as -85 and
     * becomes 171 after adding 256, printed as "ab". A value below 16, such as 5, gets a decoded
     * string appended before "5". An unknown algorithm returns "", and a null str throws
     * NullPointerException.
     */
    public static String hexDigest(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md.update(str.getBytes());
            StringBuilder hexString = new StringBuilder();
            ignoreLong(1708837908774122715L);
            for (byte digestByte : md.digest()) {
                int b = digestByte;
                if (b < 0x00) {
                    emptyString(true, 0.5182816807173516, "");
                    b += 256;
                }
                if (b < 16) {
                    hexString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                hexString.append(Integer.toHexString(b));
            }
            ignoreLong(1959179052677192840L);
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            emptyString(true, 0.6361168914571786, "");
        }
        return "";
    }

    /**
     * @param infoJson a JSON object or a JSON string
     */
    public static String buildParamsSafe(Object infoJson) {
        // Same flow as buildParams, except that it stores getMediaId where buildParams uses
        // getAppId and getSdkChannel where it uses getChannel. A parse failure again leaves
        // jsonObject null and yields "".
        JSONObject jsonObject = null;
        try {
            if (infoJson instanceof JSONObject) {
                jsonObject = (JSONObject) infoJson;
            } else {
                ignoreLong(5412426536403901660L);
                if (infoJson instanceof String) {
                    jsonObject = new JSONObject((String) infoJson);
                } else {
                    jsonObject = new JSONObject();
                }
            }

            emptyString(true, 0.2569356304459133, "");
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ignoreLong(-3518385225036697203L);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getMediaId());
            emptyString(true, 0.7574884063534988, "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.VERSION_CODE);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.isBlank(AdSdkManager.getInstance().getSdkChannel()) ? "" : AdSdkManager.getInstance().getSdkChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.isBlank(NetworkUtil.getNetworkName(AdSdkManager.getInstance().getContext())) ? "" : NetworkUtil.getNetworkName(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            ignoreLong(-7652413794890603066L);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.isBlank(AdSdkManager.getInstance().getToken2()) ? ""
                            : AdSdkManager.getInstance().getToken2());
            // As in buildParams, the device id is skipped when this value equals a decoded
            // constant.
            String current = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(current)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringUtils2.isBlank(AdSdkManager.getInstance().loadDeviceId()) ? "" : AdSdkManager.getInstance().loadDeviceId());
            }
            ignoreFloat(0.0109039545F, -3783975388615550259L, 0.8774722F);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    hasSystemPropertySet() ? 1 : 0);

            emptyString(false, 0.7002306752598384, "");
            // The flags above are written before encoding and signing, so they are covered by the
            // digest.
            encodeExtras(jsonObject);

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ignoreFloat(0.555198F, 1012055936085178243L, 0.18989122F);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> map = JsonMaps.toSortedMap(jsonObject);
            emptyString(true, 0.7207417363679067, "");

            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                stringBuilder.append(entry.getValue());
            }

            ignoreFloat(0.1648333F, 879458264625742868L, 0.7744345F);
            stringBuilder.append(AdSdkManager.getInstance().getAppKey());

            String s = hexDigest(stringBuilder.toString());

            ignoreLong(8430798656466545795L);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            ignoreLong(-8000446662100193410L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            return jsonObject.toString();
        }
        ignoreFloat(0.68362695F, -878016264878978467L, 0.5664572F);
        return "";
    }

    /**
     * Returns an empty string regardless of its arguments.
     */
    public static String emptyString(boolean isVpnActive, double stateWatermark, String ip) {
        return "";
    }

    /**
     * Has no body; the argument has no effect.
     */
    public static void ignoreLong(long st) {
    }

    /**
     * Returns the same constant whatever arguments it receives.
     */
    public static float ignoreFloat(float stateWatermark2, long networkSignature, float stateCheck) {
        return 0.044432998F;
    }
}
