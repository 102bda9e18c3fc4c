/*
 * Builds WeChat share messages and hands them to the SDK through WeChatHelper's cached api. share
 * picks a webpage or text message, then either downloads a thumbnail on a new thread or attaches
 * the launcher icon before calling sendMessage. In preview releases the text is also copied to the
 * clipboard. Every thumbnail is scaled to THUMB_SIZE square and PNG-encoded by bitmapToBytes,
 * which also recycles the bitmap it encodes.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.ad.SdkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.core.AppInfo;
import app.core.ToastUtils2;
import app.core.ResourceUtil;

public abstract class ShareBase {
    private static final int THUMB_SIZE = 150;//缩略图尺寸

    public static final int SIZE_LIMIT = 200;
    public static final int MODE_DEFAULT = 0;

    /**
     * sendMessage maps only SCENE_SESSION to a chat session; any other value, this one included,
     * goes to the timeline.
     */
    public static final int SCENE_TIMELINE = 1;           //分享到朋友圈
    public static final int SCENE_SESSION = 100;          //分享到好友

    /**
     * A non-empty textTag replaces the text entirely with a fixed greeting that embeds the tag;
     * otherwise a non-empty sourceText is prefixed in brackets, e.g. ("A", "hi", null) gives
     * "【A】hi", and with both empty the text is returned as is.
     */
    public static String buildText(String sourceText, String text, String textTag){
        String shareText = text;
        if (!TextUtils.isEmpty(textTag)) {
            shareText = "[红包]【拜年红包】点击【" + textTag + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(sourceText)) {
            shareText = "【" + sourceText + "】" + shareText;
        }
        return shareText;
    }

    /**
     * Runs on the thread started by share because it opens a network stream; any download or
     * decode failure leaves thumb null and falls back to the launcher icon.
     */
    private void loadThumbAndSend(String thumbUrl, WXMediaMessage msg, final Context context, final String weChatAppId, int scene, final String shareType) {
        Bitmap thumb = null;

        try {
            URL url = new URL(thumbUrl);
            InputStream inputStream = url.openStream();
            thumb = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (thumb == null) {
            msg.thumbData = defaultThumb(context);
        } else {
            // Scales to a fixed square, so a 300x150 image is stretched to 150x150; bitmapToBytes
            // then recycles the scaled copy.
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap 在尺寸相同时返回原图
            if (scaled != thumb) {
                thumb.recycle();
            }

            msg.thumbData = bitmapToBytes(scaled, true);
        }

        // The send happens on this background thread, not the caller's.
        sendMessage(context, weChatAppId, msg, scene, shareType);
    }

    /**
     * 加载默认图片缩略图
     *
     * @param context 上下文
     * @return 缩略图，加载失败时为 null
     */
    private byte[] defaultThumb(final Context context) {
        //加载默认 logo开始
        int resId = ResourceUtil.getDrawableId(context, "ic_launcher");
        // A resource id of 0 means no drawable of that name was found, so the mipmap folder is
        // tried next.
        if (resId == 0) {
            resId = ResourceUtil.getMipmapId(context, "ic_launcher");
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap 在尺寸相同时返回原图
        if (scaled != bitmap) {
            bitmap.recycle();
        }

        return bitmapToBytes(scaled, true);
    }


    /**
     * Appends the current millisecond time to the type, e.g. "text" at time 12345 gives
     * "text12345", or just "12345" when the type is null.
     */
    private String transactionId(String shareType) {
        long timeStamp = System.currentTimeMillis();
        return shareType == null ? String.valueOf(timeStamp) : shareType + timeStamp;
    }

    private void sendMessage(Context context, String weChatAppId, WXMediaMessage msg, int scene, String shareType) {
        // defaultThumb can return null, so a missing thumbnail is retried here before sending.
        if (msg.thumbData == null) {
            msg.thumbData = defaultThumb(context);
        }
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionId(shareType);
        req.message = msg;
        req.scene = scene == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        final IWXAPI thisWXApi = WeChatHelper.getApi(context, weChatAppId);
        // getApi returns null when WeChat is not installed, after showing a toast, and the message
        // is then dropped.
        if (thisWXApi != null) {
            thisWXApi.sendReq(req);
        }
    }

    /**
     * 构造分享内容并发送到微信
     * @param context 上下文
     * @param weChatAppId 微信appId
     * @param scene 分享到哪里
     * @param title 标题
     * @param description 分享文字
     * @param webpageUrl 网页链接
     * @param thumbUrl 缩略图地址
     */
    public void share(
            final Context context,
            final String weChatAppId,
            final int scene,
            final String title,
            final String description,
            final String webpageUrl,
            final String thumbUrl) {
        // Preview releases copy the text and show a toast, then fall through to the normal send;
        // only empty text returns early, without sending.
        if (AppInfo.isPreviewRelease()) {
            // The webpage URL is passed as textTag, so any non-empty link turns the copied text
            // into the fixed greeting.
            String shareText = buildText(title, description, webpageUrl);

            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            // 将分享文字放到剪切板
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareText);
            }

            ToastUtils2.showToast(context, "复制成功");
        }

        WXMediaMessage msg;

        final String shareType;
        // A non-empty URL makes a webpage message; otherwise the description becomes the text
        // body.
        if (!TextUtils.isEmpty(webpageUrl)) {
            shareType = "webpage";
            final WXWebpageObject webpage = new WXWebpageObject(webpageUrl);
            msg = new WXMediaMessage(webpage);
        } else {
            shareType = "text";
            msg = new WXMediaMessage();
            final WXTextObject textObj = new WXTextObject(description);
            msg.mediaObject = textObj;
        }
        msg.title = title;
        msg.description = description;

        // The download runs off the main thread because Android forbids network access there;
        // without a URL the launcher icon is attached synchronously.
        if (!TextUtils.isEmpty(thumbUrl)) {
            final WXMediaMessage finalMsg = msg;
            new Thread(() -> loadThumbAndSend(thumbUrl, finalMsg, context, weChatAppId, scene, shareType)).start();
        } else {
            msg.thumbData = defaultThumb(context);
            sendMessage(context, weChatAppId, msg, scene, shareType);
        }
    }

    /**
     * The PNG format is lossless, so the quality value of 100 has no effect. When needRecycle is
     * true the bitmap can no longer be used once this returns.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The caller's bitmap is recycled here, so the caller must not use it afterward.
     */
    public void shareImage(Context context, Bitmap bitMap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitMap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // If the bitmap is already 150x150, createScaledBitmap returns the same object, and
        // bitmapToBytes then recycles it.
        Bitmap thumb = Bitmap.createScaledBitmap(bitMap, THUMB_SIZE, THUMB_SIZE, true);

        msg.thumbData = bitmapToBytes(thumb, true);

        // This check covers that same-size case, where the source is already recycled and is not
        // recycled a second time.
        if (!bitMap.isRecycled()) {
            bitMap.recycle();
        }

        // The appId comes from SdkManager, not from a parameter, and the transaction is prefixed
        // with "imgshareappdata".
        sendMessage(context, SdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
    }
}
