/*
 * Looks up this app's resources by name at run time and loads bitmaps and notification icons with
 * fallbacks. Each typed getter goes through getIdentifier against the context's package and
 * returns 0 when the context is null or the name is unknown. The styleable methods read fields of
 * the generated R$styleable class by reflection instead. getNotificationIcon and loadBitmap share
 * one fallback chain: the named drawable, then the named mipmap, then a fixed default drawable
 * name, then the application icon.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * 资源 ID 获取和 Bitmap 加载工具
 */
public class ResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getViewId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                // Resources.getIdentifier returns 0 when nothing in this package matches the name
                // and type.
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                return null;
            }
            // This works only if R$styleable exists under the runtime package name and keeps its
            // field names. A missing class or field, or any other Throwable, yields null.
            Class cls = Class.forName(context.getPackageName() + ".R$styleable");
            return (int[]) cls.getDeclaredField(name).get(null);
        } catch (Throwable e) {
        }

        return null;
    }

    public static final int getStyleableAttr(Context context, String name) {
        try {
            if (context == null) {
                return 0;
            }
            Class cls = Class.forName(context.getPackageName() + ".R$styleable");
            // The reflected Integer is unboxed. A field holding an int[] throws
            // ClassCastException, which is caught, so the method returns 0.
            return (Integer) cls.getDeclaredField(name).get(null);
        } catch (Throwable e) {
        }

        return 0;
    }

    /**
     * 加载 Bitmap icon
     * @param context 上下文
     * @param resName 资源名称
     */
    public static Bitmap loadIconBitmap(Context context, String resName) {
        // evaluat is false, so no cache file is read and only the resource fallback chain is used.
        return loadBitmap(context,false, null, null, resName);
    }

    public static int getNotificationIcon(Context context, String resName) {
        int rid = 0;
        try {
            if(!TextUtils.isEmpty(resName)){
                //如果资源名不为空
                rid = getDrawableId(context, resName); //资源Drawable
                // For a resName such as "ic_x", a drawable of that name is tried first, and a
                // mipmap only if no such drawable exists.
                if (rid==0) {
                    rid = getMipmapId(context, resName); //资源mipmap
                }
            }

            //如果资源不存在
            if (rid==0) {
                rid = getDrawableId(context, "umeng_push_notification_default_small_icon"); //默认资源Drawable
            }

            //如果资源不存在
            if (rid==0) {
                // The app icon is the last fallback. It can still be 0 when the application
                // declares no icon.
                ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                rid = applicationInfo.icon; //取APP图标
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rid;
    }

    /**
     * 加载Bitmap
     *
     * @param evaluat  是否优先读取缓存文件
     * @param cacheDir 缓存目录
     * @param cacheKey 缓存键
     * @param resName  资源名称
     */
    public static Bitmap loadBitmap(Context context,boolean evaluat, String cacheDir, String cacheKey, String resName) {
        Bitmap bm = null;
        try {
            //优先取自缓存文件
            if (evaluat) {
                // The path is cacheDir followed directly by cacheKey.hashCode(), with no separator
                // added. For example, "/data/c/" and a key hashing to 12345 give "/data/c/12345".
                // A missing file decodes to null and falls through to resources. A null cacheKey
                // throws, is caught, and the method returns null.
                bm = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }

            //如果缓存中没有
            if (bm == null) {
                int rid = 0;

                //如果resName不为空
                if(!TextUtils.isEmpty(resName)){
                    rid = getDrawableId(context, resName); //资源Drawable
                    if (rid==0) {
                        rid = getMipmapId(context, resName); //资源mipmap
                    }
                }

                //如果rid为空
                if(rid==0){
                    // This default name is the large-icon one, unlike the small-icon default in
                    // getNotificationIcon.
                    rid = getDrawableId(context, "umeng_push_notification_default_large_icon"); //默认资源Drawable
                }

                if(rid == 0){
                    ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                    rid = applicationInfo.icon; //取APP图标
                }

                if (rid != 0) {
                    // decodeResource returns null for resources it cannot decode as a bitmap, such
                    // as XML or vector drawables.
                    bm = BitmapFactory.decodeResource(context.getResources(), rid);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is null when the cache, every resource fallback and decoding all fail.
        return bm;
    }
}
