/*
 * Wraps Glide so callers start an image request from a Context or View. The static with methods
 * bind a Glide RequestManager, and each shortcut opens a fresh drawable Request. That Request
 * collects a source, a placeholder and options, and nothing is loaded until into or fetch hands
 * them to Glide. Each Request keeps its own builder, so two shortcut calls never share state.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.request.ImageRequestOptions;

/**
 * Starts image requests for a context or view (Glide under the names the loaders call).
 */
public class ImageRequestManager {
    private final RequestManager glide;

    private ImageRequestManager(RequestManager glide) {
        this.glide = glide;
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.with(context));
    }

    public static ImageRequestManager with(View view) {
        return new ImageRequestManager(Glide.with(view));
    }

    public Request<Drawable> request() {
        return new Request<>(glide.asDrawable());
    }

    public Request<Bitmap> asBitmap() {
        return new Request<>(glide.asBitmap());
    }

    public Request<Drawable> load(String url) {
        return request().load(url);
    }

    public Request<Drawable> load(Drawable drawable) {
        return request().load(drawable);
    }

    public Request<Drawable> placeholder(int resId) {
        return request().placeholder(resId);
    }

    /**
     * Applies Glide's circle-crop transform, so the image is clipped to a circle.
     */
    public Request<Drawable> roundedCorners() {
        return request().apply(RequestOptions.circleCropTransform());
    }

    public void clear(ImageView view) {
        glide.clear(view);
    }

    /**
     * One request; with no source loaded, the placeholder resource itself is shown.
     */
    public static class Request<T> {
        /**
         * Reassigned by apply and placeholder because Glide's builder calls return the builder to
         * keep using.
         */
        private RequestBuilder<T> builder;
        private Object source;
        private int placeholderRes;

        Request(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        /**
         * Only records the source. The Glide load call waits until loaded(), so a placeholder or
         * options set after this still reach the builder.
         */
        public Request<T> load(Object source) {
            this.source = source;
            return this;
        }

        public Request<T> apply(ImageRequestOptions options) {
            return apply(options.build().toGlide());
        }

        Request<T> apply(RequestOptions options) {
            builder = builder.apply(options);
            return this;
        }

        public Request<T> placeholder(int resId) {
            placeholderRes = resId;
            builder = builder.placeholder(resId);
            return this;
        }

        /**
         * Picks what Glide loads: the stored source if one was given, else the placeholder
         * resource id. For example, placeholder(R.drawable.x) with no load shows that drawable
         * itself; with neither set, resource id 0 is passed to load.
         */
        private RequestBuilder<T> loaded() {
            return source != null ? builder.load(source) : builder.load(placeholderRes);
        }

        public void into(ImageView view) {
            loaded().into(view);
        }

        public <Y extends Target<T>> Y into(Y target) {
            return loaded().into(target);
        }

        /**
         * Runs the load without a view so the result lands in Glide's caches, and a later into
         * with the same source can be served from there.
         */
        public void fetch() {
            loaded().preload();
        }
    }
}
