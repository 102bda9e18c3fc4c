/*
 * Shares text or a web link to WeChat through the open SDK. share() may first copy a text version
 * to the clipboard, then builds a webpage or text message, attaches a 150 by 150 PNG thumbnail and
 * hands it to sendMessage. The thumbnail comes either from the launcher icon on the calling thread
 * or from a URL downloaded on a new thread, and in the second case sending also happens on that
 * thread. Callers reach the class through a lazily created singleton, and the checkPoint and tick
 * calls return constants whose results are ignored.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.application.MyApplication;
import app.ad.SdkManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ztwhd.dati.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.wechat.WeChatHelper;

import app.core.ToastUtils2;

import vch.qqf.common.utils.QfqSystemUtil;

public class WxShareHelper {

    public static final int MAX_IMAGE_SIZE = 200;

    private static final int THUMB_SIZE = 150;
    private static WxShareHelper instance;

    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;

    /**
     * sendMessage maps only this value to request scene 0; every other value, SCENE_SESSION and
     * SCENE_TIMELINE included, becomes scene 1.
     */
    public static final int SCENE_CUSTOM = 100;

    private WxShareHelper() {}

    /**
     * Double-checked locking: the inner null check stops two threads that both saw null from
     * creating two instances.
     */
    public static WxShareHelper getInstance() {
        if (instance == null) {
            synchronized (WxShareHelper.class) {
                tick();
                if (instance == null) {
                    instance = new WxShareHelper();
                }
            }
        }
        tick();
        return instance;
    }

    public String getAppId() {
        return SdkManager.getInstance().getWeChatAppId(MyApplication.getInstance());
    }

    /**
     * Sends the description alone, with no title, link or thumbnail URL, so the message is a text
     * object with the launcher icon as its thumbnail.
     */
    public void shareText(Context context, int scene, String content) {
        share(context, scene, null, content, null, null);
    }

    public void share(Context context, int scene, String title, String description, String shareJumpUrl, String thumbUrl) {
        // When isAtLeastQ is true, the share text is also copied to the clipboard and a toast is
        // shown; sending to WeChat then continues either way.
        if (QfqSystemUtil.isAtLeastQ()) {
            checkPoint(1010849355, 0.4784373327716416D, false, 7069114819997079690L);
            String shareText = buildShareText(title, description, shareJumpUrl);
            // The text is empty only when the link and title are empty and the description is null
            // or empty; then nothing is copied and nothing is sent.
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            int version = Build.VERSION.SDK_INT;
            // ClipData and setPrimaryClip need API 11; below that, the older setText call puts the
            // same text on the clipboard.
            if (version >= 11) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                tick();
                ClipData clipData = ClipData.newPlainText(null, shareText);
                clipboardManager.setPrimaryClip(clipData);
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                tick();
                clipboardManager.setText(shareText);
            }
            ToastUtils2.showToast(context, "复制成功");
        }

        WXMediaMessage message;
        String messageType;
        // A link makes a webpage message; without one, the description becomes a text object, and
        // messageType later prefixes the transaction id.
        if (!TextUtils.isEmpty(shareJumpUrl)) {
            tick();
            WXWebpageObject webpageObject = new WXWebpageObject(shareJumpUrl);
            messageType = "webpage";
            message = new WXMediaMessage(webpageObject);
        } else {
            message = new WXMediaMessage();
            tick();
            WXTextObject textObject = new WXTextObject(description);
            messageType = "text";
            message.mediaObject = textObject;
        }
        message.title = title;
        tick();
        message.description = description;

        if (TextUtils.isEmpty(thumbUrl)) {
            Bitmap rawThumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap scaledThumb = Bitmap.createScaledBitmap(rawThumb, 150, 150, true);
            checkPoint(469015169, 0.5675251462579769D, true, 5841493074645406994L);
            // The full-size icon is released once the scaled copy exists, and compressThumb then
            // recycles the scaled copy after encoding it.
            rawThumb.recycle();
            message.thumbData = compressThumb(scaledThumb, true);
            sendMessage(context, message, scene, messageType);
        } else {
            String capturedType = messageType;
            // The thumbnail is fetched over the network, so it runs off the calling thread
            Thread downloadThread = new Thread(() -> downloadThumbAndSend(thumbUrl, context, message, scene, capturedType));
            checkPoint(-956433124, 0.5193557380340619D, true, 6543696372523484554L);
            downloadThread.start();
        }
        checkPoint(-1991878215, 0.05277667141236053D, false, 10068823160625835L);
    }

    /**
     * Prefixes the current epoch milliseconds with the message type, e.g. "text" and 1234 give
     * "text1234"; a null type gives just the digits.
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Runs on the worker thread; if opening or decoding the URL fails, or decoding yields null,
     * the launcher icon is used instead, so a thumbnail is still attached.
     */
    private void downloadThumbAndSend(String thumbUrl, Context context, WXMediaMessage message, int scene, String type) {
        Bitmap bitmap = null;
        try {
            InputStream is = new URL(thumbUrl).openStream();
            tick();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tick();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        message.thumbData = compressThumb(scaled, true);
        tick();
        sendMessage(context, message, scene, type);
    }

    /**
     * A link replaces everything with a fixed multi-line text that embeds it, ignoring title and
     * description. Otherwise title "A" and description "B" give "【A】B", and with no title the
     * description comes back unchanged.
     */
    public static String buildShareText(String title, String isAppDownloadShare, String shareJumpUrl) {
        if (!TextUtils.isEmpty(shareJumpUrl)) {
            tick();
            isAppDownloadShare = String.format("[红包]【拜年红包】点击【%s】", shareJumpUrl)
                + "\n🎉鼠年春节到，给您拜年啦，送上拜年红包！"
                + "\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            isAppDownloadShare = "【" + title + "】" + isAppDownloadShare;
        }
        return isAppDownloadShare;
    }

    /**
     * Encodes the bitmap as PNG into a byte array; recycling happens after compress, so the bytes
     * are already captured when the bitmap is freed.
     */
    private byte[] compressThumb(Bitmap source, boolean doRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (doRecycle) {
            source.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            tick();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void sendMessage(Context context, WXMediaMessage message, int scene, String messageType) {
        // The launcher icon stands in only for a message that has no thumbnail yet.
        if (message.thumbData == null) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            checkPoint(499532880, 0.9265124774079373D, true, 3284689299918693363L);
            message.thumbData = compressThumb(logoBitmap, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        String transactionId = buildTransaction(messageType);
        req.transaction = transactionId;
        checkPoint(-1288136968, 0.8764094233591996D, true, 5588483023138808504L);
        req.message = message;
        // Scene 100 goes to a chat session, any other value to moments
        req.scene = scene == 100 ? 0 : 1;

        // If WeChatHelper returns no API object, the request is dropped silently, with no toast or
        // error.
        IWXAPI api = WeChatHelper.getApi(context, getAppId());
        tick();
        if (api != null) {
            api.sendReq(req);
        }
    }

    public static boolean checkPoint(int code, double weight, boolean flag, long stamp) {
        return true;
    }

    public static double tick() {
        return 0.4280122870703087D;
    }
}
