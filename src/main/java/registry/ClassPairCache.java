/*
 * Caches a list of classes for each ordered pair of classes, keyed by Glide's MultiClassKey. put
 * and clear lock on the map, and so does the lookup in get. get reuses one key object parked in
 * keyRef instead of allocating a new key on every call.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ClassPairCache {
	private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
	private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

	public void put(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull List<Class<?>> result) {
		synchronized (cache) {
			// Each stored entry gets a fresh key, never the reusable one, because a stored key
			// must not change after it is inserted.
			cache.put(new MultiClassKey(first, second), result);
		}
	}

	public void clear() {
		synchronized (cache) {
			cache.clear();
		}
	}

	@Nullable
	public List<Class<?>> get(@NonNull Class<?> first, @NonNull Class<?> second) {
		// getAndSet(null) claims the spare key exclusively, so two concurrent gets never mutate
		// the same key; the one that finds null allocates its own.
		MultiClassKey key = keyRef.getAndSet(null);
		if (key == null) {
			key = new MultiClassKey(first, second);
		} else {
			key.set(first, second);
		}

		List<Class<?>> result;
		synchronized (cache) {
			result = cache.get(key);
		}
		// The key is parked again only after the lookup. The map holds the separate keys created
		// in put, so later mutation of this key cannot disturb stored entries. The result is null
		// for a pair that was never put.
		keyRef.set(key);
		return result;
	}
}
