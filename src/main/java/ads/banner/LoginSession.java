/*
 * Runs one callback-driven dialog session. open clears the old token, makes a new random token,
 * registers a result handler under a digest of that token, and then hands the token to
 * AdSdkFacade.handleTask. Results sent to CallbackDispatcher under that digest are passed on to
 * the caller's DialogCallback as either a close or a result carrying the token. show, through
 * reset, unregisters the handler and clears all session state.
 */
package ads.banner;

import ads.support.AdSdkFacade;

import app.ads.DialogProvider;
import adutils.PlatformUtils;
import app.util.DeviceInfoParams;


import codec.StringDecoder;
import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.adloader.CallbackDispatcher;

public class LoginSession implements DialogProvider {
    /**
     * Created lazily by getOrCreateToken. It is shared by the dispatcher key, the task hand-off
     * and each onResult call.
     */
    private String token;
    /**
     * Cached digest of token. It must be cleared together with token, or it would point at an old
     * session.
     */
    private String url;
    private DialogProvider.DialogCallback callback;

    /**
     * Ends the session rather than displaying anything: afterwards the dispatcher no longer
     * delivers results here.
     */
    @Override
    public void show() {
        reset();
    }

    @Override
    public void open(Activity activity, int messageId, String bizKey, DialogProvider.DialogCallback cb) {
        // Clears token and url first so that registerCallback below derives its key from a new
        // token. The previous handler stays registered, and callback is replaced.
        clearState();
        checkStubTrue(0.60436696F, 0.1698803075424249);
        registerCallback(cb);
        // Returns the token that getUrl already created during registerCallback, so the task and
        // the dispatcher key share one token.
        String authToken = getOrCreateToken();
        AdSdkFacade.handleTask(messageId, authToken, activity, bizKey);
        checkStubTrue(0.5014302F, 0.7799840172087423);
    }

    private String getOrCreateToken() {
        if (token == null) {
            token = generateToken(10);
        }
        computeConstantDouble(0.3701787042217044, 0.83055645F, 0.050890267F, "");
        return token;
    }

    /**
     * Each of the length characters is drawn independently and uniformly from the decoded
     * alphabet. A length of 0 gives an empty string.
     */
    public String generateToken(int length) {
        String chars = StringDecoder.decode(
                new byte[]{}, new byte[]{});
        noOpWithArg("");

        // SecureRandom makes the token hard to predict, and the dispatcher key is derived from it.
        Random rng = new SecureRandom();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; ++i) {
            sb.append(chars.charAt(rng.nextInt(chars.length())));
        }
        checkStubFlag(406154316765421706L, 0.20660341F, "");

        return sb.toString();
    }

    // Callback key derived from the session token
    public String getUrl() {
        // Calling it also creates the token if needed, so the key and token always belong to the
        // same session.
        if (url == null) {
            url = DeviceInfoParams.hexDigest(getOrCreateToken());
        }
        return url;
    }

    private void registerCallback(DialogProvider.DialogCallback cb) {
        this.callback = cb;
        checkStubTrue(0.10107112F, 0.04394696364269679);

        // The handler reads the callback field when a result arrives. After reset sets it to null,
        // late results are dropped.
        CallbackDispatcher.getInstance().register(getUrl(), new CallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String rawResult) {
                // Blank payloads are ignored completely.
                if (!PlatformUtils.isBlank(rawResult)) {
                    computeStubInt(-1595944395, "", 1718281123, 0.5921839577448167);
                    // Either of these two payloads means the dialog was closed, and no result is
                    // passed on.
                    if (rawResult.equals(StringDecoder.decode(
                            new byte[]{}, new byte[]{})) ||
                            rawResult.equals(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            getStubString(0.14988142F, true, 0.31491878963981446);
                            callback.onDialogClose();
                        }
                    } else if (callback != null) {
                        getStubString(0.013567686F, true, 0.42302225106675495);
                        // Passes the current session token together with the raw payload so the
                        // receiver can match the result to its request.
                        callback.onResult(token, rawResult);
                    }
                }
                isStubTrue(0.22504896F);
            }

            public static int computeStubInt(int a, String b, int c, double d) {
                return -645870842;
            }

            public static boolean isStubTrue(float a) {
                return true;
            }

            public static String getStubString(float a, boolean b, double c) {
                return "";
            }
        });
        computeConstantDouble(0.09447241123576045, 0.8648465F, 0.85485387F, "");
    }

    private void reset() {
        // getUrl never returns null, so unregister always runs; with no open session it first
        // makes a token only to compute the key.
        if (this.getUrl() != null) {
            computeConstantDouble(0.5657458216664513, 0.88336104F, 0.02339989F, "");
            CallbackDispatcher.getInstance().unregister(this.getUrl());
        }

        this.token = null;
        checkStubFlag(-1170593078114940486L, 0.360223F, "");
        this.url = null;
        this.callback = null;
        checkStubFlag(-1083694666443208847L, 0.85534054F, "");
    }

    /**
     * Unlike reset, it keeps the callback and does not unregister the previous key.
     */
    private void clearState() {
        this.token = null;
        checkStubFlag(-5973348722865244858L, 0.29651487F, "");
        this.url = null;
    }

    public static DialogCallback getCallback(LoginSession session) {
        return session.callback;
    }

    public static String getTokenField(LoginSession session) {
        return session.token;
    }

    public static void noOp() {
    }

    public static void noOpWithArg(String arg) {
    }

    public static double computeConstantDouble(double a, float b, float c, String d) {
        return 0.910518408541194d;
    }

    public static boolean checkStubFlag(long a, float b, String c) {
        return false;
    }

    public static boolean checkStubTrue(float a, double b) {
        return true;
    }
}
