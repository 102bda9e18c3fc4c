/*
 * Receives the outcome of a load of resource type R: a failure with an optional GlideException, or
 * a ready resource with its DataSource. Both also get the model, the target and whether this is
 * the first resource, and both return a boolean.
 */
package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {

  boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
                       boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                          boolean isFirstResource);
}
