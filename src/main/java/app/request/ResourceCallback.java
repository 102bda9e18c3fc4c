/*
 * Gets the result of a resource load: the loaded Resource with its DataSource, or the
 * GlideException on failure.
 */
package app.request;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceCallback {
  void onResourceReady(Resource<?> resource, DataSource dataSource);

  void onLoadFailed(GlideException e);
}
