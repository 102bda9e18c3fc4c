package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import target.Target2;
import source.DataSource;

/**
 * Callbacks for a request's outcome. The failure exception may be null.
 */
public interface RequestListener<R> {

  boolean onLoadFailed(@Nullable GlideException e, Object model, Target2<R> target,
                       boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target2<R> target, DataSource dataSource,
                          boolean isFirstResource);
}
