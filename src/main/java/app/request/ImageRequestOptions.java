/*
 * Chainable wrapper over one Glide RequestOptions. Each setter mutates that single instance and
 * returns this, build returns the same object, and toGlide exposes it to
 * ImageRequestManager.Request.apply. The placeholder id is also kept in placeholderRes so
 * applyDefaults can reuse it as the error image. Call applyDefaults after placeholder, since it
 * reads the value at the moment it runs.
 */
package app.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.image.ImageScaleType;

/**
 * Options of an image request (Glide's RequestOptions under the names the loaders call).
 */
public class ImageRequestOptions {
    final RequestOptions options = new RequestOptions();
    int placeholderRes;

    public ImageRequestOptions placeholder(int resId) {
        placeholderRes = resId;
        options.placeholder(resId);
        return this;
    }

    public ImageRequestOptions setPlaceholder(int resId) {
        return placeholder(resId);
    }

    public ImageRequestOptions setPlaceholderRes(int resId) {
        return placeholder(resId);
    }

    public ImageRequestOptions setError(int resId) {
        options.error(resId);
        return this;
    }

    /**
     * A failed load shows the placeholder.
     */
    public ImageRequestOptions applyDefaults() {
        // 0 means no placeholder was set, so no error image is added.
        if (placeholderRes != 0) {
            options.error(placeholderRes);
        }
        return this;
    }

    public ImageRequestOptions setScaleType(ImageScaleType type) {
        // DEFAULT matches neither branch and leaves the options unchanged.
        if (type == ImageScaleType.CENTER_CROP) {
            options.centerCrop();
        } else if (type == ImageScaleType.ROUNDED) {
            options.circleCrop();
        }
        return this;
    }

    public ImageRequestOptions setCenterCrop(boolean centerCrop) {
        if (centerCrop) {
            options.centerCrop();
        }
        return this;
    }

    public ImageRequestOptions setSize(int width, int height) {
        options.override(width, height);
        return this;
    }

    public ImageRequestOptions resize(int width, int height) {
        return setSize(width, height);
    }

    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        options.transform(transformation);
        return this;
    }

    public ImageRequestOptions disableAnimation() {
        options.dontAnimate();
        return this;
    }

    public ImageRequestOptions skipCache() {
        return setCacheable(false);
    }

    public ImageRequestOptions setCacheable(boolean cacheable) {
        // false turns off both the memory cache and the disk cache. true keeps the memory cache
        // and uses AUTOMATIC disk caching.
        options.skipMemoryCache(!cacheable).diskCacheStrategy(cacheable ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        return this;
    }

    /**
     * Returns this same instance, so setter calls made after build still change the options.
     */
    public ImageRequestOptions build() {
        return this;
    }

    public RequestOptions toGlide() {
        return options;
    }
}
