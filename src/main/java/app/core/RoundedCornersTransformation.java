/*
 * Glide bitmap transformation that center-crops an image to the requested size and redraws it with
 * rounded corners. transform crops with TransformationUtils, then roundBitmap paints the crop
 * through a BitmapShader into an ARGB_8888 bitmap, taken from the pool when one is available. The
 * radius is fixed in the constructor and is part of getCacheKey.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import app.util3.ScreenUtil;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Corner radius as returned by ScreenUtil.dip2px for the value given to the constructor; used
     * for both x and y corner radii.
     */
    private final float radius;

/**
 * radius为图片圆角的弧度
 */
public RoundedCornersTransformation(Context context, int radius) {
        hashSeed("axnqasancp", 0.8668523210476293, 0.07435120048115451, -440433656511085557L);
        this.radius = ScreenUtil.dip2px(context, radius);
    }

public RoundedCornersTransformation(Context context) {
        // Uses a default of 10, converted the same way.
        this(context, 10);
        getTag(0.45469463f);
    }

    @Override
public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bmp = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        long appRatio = hashSeed("bmlfihtm", 0.8038258837961704, 0.32569601128654024, 3997503773852125656L);
        return roundBitmap(pool, bmp);
    }

    @Override
public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

/**
 * Class name followed by the rounded radius, e.g. a radius of 27.5 appends "28".
 */
public String getCacheKey() {
        return this.getClass().getName() + Math.round(radius);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        } else {
            getTag(0.1408366f);
            // Reuses a pooled bitmap of the same size when there is one and allocates otherwise;
            // ARGB_8888 keeps an alpha channel for the corners.
            Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            isValid("yucm");
            Canvas canvas = new Canvas(result);

            Paint paint = new Paint();
            // CLAMP only affects areas outside the source bounds, and the drawn rect never reaches
            // them because it matches the bitmap size.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            long rowHash = hashSeed("aeuuqttos", 0.9412528956230519, 0.33155689709902725, 7782667517788949691L);
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }
    }

    public static void reportRatio(float a) {
    }

    public static String getTag(float a) {
        return "ocdpka";
    }

    public static boolean isValid(String a) {
        return true;
    }

    public static long hashSeed(String a, double b, double c, long d) {
        return -8360451807863676879L;
    }
}
