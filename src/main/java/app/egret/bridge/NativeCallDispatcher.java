/*
 * Receives Base64-encoded JSON calls from the player's qfqSendToNative interface and runs them. In
 * the "QFQ2019" namespace, a fixed set of function names is answered from AdSdkFacade, and the
 * result is sent back through EgretBridge.callExternal on qfqActiveSendToJS with the caller's
 * funId. Unknown names in that namespace, and all other namespaces, fall through to reflection.
 * The object registered for that namespace is searched for public @JsBridgeMethod methods with the
 * matching name, which are then cached. activityRef is weak so the dispatcher does not keep the
 * activity alive.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiClient;

import ads.support.AdSdkFacade;
import ads.support.SensorsAnalytics;

import app.annotation.JsBridgeMethod;

public class NativeCallDispatcher implements INativePlayer.INativeInterface {

    /**
     * Keyed by method name only, not by namespace, so a cached entry is shared across all
     * registered objects.
     */
    private HashMap<String, Method> methodCache;
    private Map<String, Object> nativeObjects;
    private static final String NAME_SPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";
    public WeakReference<Activity> activityRef;

    /**
     * Treats a missing or cleared reference, a finishing or destroyed activity, and any exception
     * as gone.
     */
    private boolean isActivityGone() {
        boolean ret = true;
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ret = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = true;
        }
        return ret;
    }

    public NativeCallDispatcher(Activity activity) {
        nativeObjects = new HashMap<>();
        methodCache = new HashMap<>();
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void callback(String s) {
        try {
            // getString throws a JSONException when nameSpace, funName or funId is missing; it is
            // caught below and the call is ignored.
            String jsData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
            JSONObject object = new JSONObject(jsData);
            String nameSpace = object.getString(NAME_SPACE_KEY);
            String funName = object.getString(FUN_NAME_KEY);
            String funId = object.getString(FUN_ID_KEY);

            if ("QFQ2019".equals(nameSpace)) {
                // When the activity is gone the switch is skipped and JS receives "error" for this
                // funId.
                String nativeRet = "error";
                if (!isActivityGone()) {
                    switch (funName) {
                        // Fire-and-forget: no reply is sent. arg2 is parsed as event properties,
                        // an empty or malformed arg2 gives null properties, and nothing is tracked
                        // when tracking is disabled.
                        case "track": {
                            if (ApiClient.getInstance().isTrackingEnabled()) {
                                String stringParams = object.optString("arg2");
                                JSONObject params = null;
                                try {
                                    if (!TextUtils.isEmpty(stringParams)) {
                                        params = new JSONObject(stringParams);
                                    }
                                } catch (Exception e) {
                                }
                                SensorsAnalytics.track(object.optString("arg1"), params);
                            }
                            return;
                        }
                        case "getToken": {
                            nativeRet = AdSdkFacade.getToken();
                            break;
                        }
                        case "getMemberId": {
                            nativeRet = AdSdkFacade.getMemberId();
                            break;
                        }
                        case "getVideoCountWithType": {
                            // optInt gives 0 when arg1 is missing or not numeric.
                            int type = object.optInt("arg1");
                            int count = AdSdkFacade.getVideoCount(type);
                            nativeRet = String.valueOf(count);
                            break;
                        }
                        case "getAppAdConfigString": {
                            nativeRet = AdSdkFacade.getAppAdConfig();
                            // An empty config is replaced by "{}" so JS still receives parseable
                            // JSON.
                            if (TextUtils.isEmpty(nativeRet)) {
                                nativeRet = "{}";
                            }
                            break;
                        }
                        // Like track and writeData, this returns without a reply.
                        case "openWechatMicrApp": {
                            AdSdkFacade.openWechatMicroApp(object.optString("arg1"), object.optString("arg2"));
                            return;
                        }
                        case "readData": {
                            nativeRet = AdSdkFacade.readData(activityRef.get(), object.optString("arg1"));
                            break;
                        }
                        case "writeData": {
                            AdSdkFacade.writeData(activityRef.get(), object.optString("arg1"), object.optString("arg2"));
                            return;
                        }
                        case "sign": {
                            nativeRet = AdSdkFacade.sign(object.optString("arg1"));
                            break;
                        }
                        default: {
                            // "NoSuchMethod" sends no reply here and falls through to reflective
                            // dispatch on the object registered for QFQ2019.
                            nativeRet = "NoSuchMethod";
                        }
                    }
                }
                if (!"NoSuchMethod".equals(nativeRet)) {
                    EgretBridge.getInstance().callExternal(
                            "qfqActiveSendToJS",
                            nameSpace,
                            funName,
                            funId,
                            nativeRet
                    );
                    return;
                }
            }
            // Calls for a namespace with no registered object are dropped without a reply.
            Object nativeObj = nativeObjects.get(nameSpace);
            if (nativeObj == null) {
                return;
            }
            // On a cache miss, every annotated method of the object is cached, so later names from
            // that object hit the cache. For overloaded names, the last one returned by getMethods
            // is kept.
            Method method = methodCache.get(funName);
            if (method == null) {
                //cached method is null, try to get method from annotation
                Method[] methods = nativeObj.getClass().getMethods();
                for (Method m : methods) {
                    JsBridgeMethod jbm = m.getAnnotation(JsBridgeMethod.class);
                    if (jbm != null) {
                        if (m.getName().equals(funName)) {
                            method = m;
                        }
                        methodCache.put(m.getName(), m);
                    }
                }
            }
            if (method == null) {
                return;
            }
            // Arguments are taken in key order, only when present, so arg2 without arg1 becomes
            // the first parameter. getString turns non-string JSON values into strings, and at
            // most three String arguments are passed.
            List<String> methodArgs = new ArrayList<>();
            if (object.has(ARG1_KEY)) {
                methodArgs.add(object.getString(ARG1_KEY));
            }
            if (object.has(ARG2_KEY)) {
                methodArgs.add(object.getString(ARG2_KEY));
            }
            if (object.has(ARG3_KEY)) {
                methodArgs.add(object.getString(ARG3_KEY));
            }

            Class[] methodParams = method.getParameterTypes();

            // prevent exception :wrong number of arguments
            if (methodArgs.size() != methodParams.length) {
                // The arity check only compares counts; parameters are not checked to be String.
                return;
            }

            Class returnType = method.getReturnType();

            // even this prevent java.lang.IllegalAccessException,but who this happen?
            method.setAccessible(true);
            // For void methods invoke returns null, so only methods that return a non-null value
            // produce a reply, which is sent as its toString.
            Object ret = method.invoke(nativeObj, methodArgs.toArray());
            if (returnType != Void.class && ret != null) {
                EgretBridge.getInstance().callExternal("qfqActiveSendToJS", nameSpace, funName, funId, ret.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            // JSON and reflection failures are only printed; other runtime exceptions reach the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * Called from EgretBridge.destroy; after this every namespace resolves to nothing until
     * objects are registered again.
     */
    public void clear2() {
        nativeObjects.clear();
        methodCache.clear();
    }

    /**
     * Null objects are ignored, and the first registration for a namespace wins; later ones are
     * ignored.
     */
    public void register(String nameSpace, Object obj) {
        if (obj == null) {
            return;
        }
        if (!nativeObjects.containsKey(nameSpace)) {
            nativeObjects.put(nameSpace, obj);
        }
    }
}
