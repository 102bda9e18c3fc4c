/*
 * Callback interface with a single method, onLoaded, which receives a non-null LoadCallback.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.ads4.LoadCallback;

public interface BannerListener {
    void onLoaded(@NonNull LoadCallback callback);
}
