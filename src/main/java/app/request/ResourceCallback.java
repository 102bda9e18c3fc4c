package app.request;

import com.bumptech.glide.load.engine.GlideException;

import resource.Resource;
import source.DataSource;

/**
 * Receives the loaded resource with its data source, or the failure.
 */
public interface ResourceCallback {
  void onResourceReady(Resource<?> resource, DataSource dataSource);

  void onLoadFailed(GlideException e);
}
