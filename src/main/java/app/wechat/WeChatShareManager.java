/*
 * Lazily created singleton ShareBase whose share methods ignore any caller-supplied appId and
 * always send with the WeChat appId from the module manager's navigation configuration.
 */
package app.wechat;

import android.content.Context;

import app.module.ModuleManager;

public class WeChatShareManager extends ShareBase {
    private static WeChatShareManager instance;

    private WeChatShareManager() {
    }

    public static WeChatShareManager getInstance() {
        if (instance == null) {
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
            }
        }

        return instance;
    }

    /**
     * The parameters map positionally onto the base share: imgUrl becomes the webpage URL and
     * imagePath the thumbnail URL, so a non-empty imgUrl makes a webpage share.
     */
    @Override
    public void share(
            final Context context,
            final String weChatAppId,
            final int scene,
            final String title,
            final String text,
            final String imgUrl,
            final String imagePath) {
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), scene,
                title,
                text,
                imgUrl,
                imagePath);
    }

    /**
     * 分享文字
     *
     * @param context 上下文
     * @param scene   场景
     * @param shareText 文字内容
     */
    public void shareText(Context context, int scene, String shareText) {
        // With title, URL and thumbnail all null this becomes a text message with the launcher
        // icon as thumbnail, and in preview releases the copied text is shareText unchanged.
        super.share(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, null, shareText, null, null);
    }
}
