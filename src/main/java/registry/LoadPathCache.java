/*
 * get and put share one map, and both lock on the map itself. get reuses a single MultiClassKey
 * parked in keyRef. When put is given a null path it stores the shared EMPTY_PATH, so a cached "no
 * path" answer is distinguishable from a triple never seen. get returns null for an unseen triple
 * and EMPTY_PATH for a triple known to have no path, and isEmptyPath detects the latter.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

/**
 * Class responsible for caching load paths keyed by the data->resource and resource->transcode
 * classes used to create the load path.
 */
public class LoadPathCache {

	/**
	 * The sentinel stored for every triple that was put with a null path. It is built from Object
	 * classes and one decode path with an empty decoder list.
	 */
	private static final LoadPath<?, ?, ?> EMPTY_PATH =
		new LoadPath<>(Object.class, Object.class, Object.class,
			Collections.singletonList(new DecodePath<>(Object.class, Object.class,
				Object.class,
				Collections.emptyList(), new UnitTranscoder<>(),
				null)), null);

	private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

	// avoid creating a new key every time we want to fetch a load path
	private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

	@SuppressWarnings("unchecked")
	@Nullable
	public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
		Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
		// The key comes from getKey, which may reuse the parked key object.
		MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
		LoadPath<Data, TResource, Transcode> loadPath;
		synchronized (cache) {
			loadPath = (LoadPath<Data, TResource, Transcode>) cache.get(key);
		}
		// The key is parked again only after the lookup, so another get cannot mutate it
		// mid-lookup; the keys stored by put are separate objects.
		keyRef.set(key);
		return loadPath;
	}

	public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
		@Nullable LoadPath<?, ?, ?> path) {
		synchronized (cache) {
			// put always creates a new key, because the reusable one is overwritten on the next
			// get and would corrupt this entry.
			cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
				path == null ? EMPTY_PATH : path);
		}
	}

	public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
		// Compares against the sentinel. null, which get returns for an uncached triple, never
		// equals it, so that case reads as not empty.
		return EMPTY_PATH.equals(path);
	}

	private MultiClassKey getKey(
		Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
		// getAndSet(null) takes the spare key exclusively; if another get is holding it, a new key
		// is allocated.
		MultiClassKey key = keyRef.getAndSet(null);
		if (key == null) {
			key = new MultiClassKey();
		}
		// set overwrites all three classes, so a reused key carries nothing over from its previous
		// lookup.
		key.set(dataClass, resourceClass, transcodeClass);
		return key;
	}
}
