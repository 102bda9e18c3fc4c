package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Contains an ordered set of {@link ResourceDecoder} so that the highest
 * priority {@link ResourceDecoder} is always at the front of the returned list
 * for any given model and data class pairing.
 */
public class ModelLoaderRegistry {

	/**
	 * Lookups walk buckets in bucketNames order, then each bucket's entries in list order. That
	 * order is the priority.
	 */
	private final List<String> bucketNames = new ArrayList<>();
	private final Map<String, List<Entry<?, ?>>> buckets = new HashMap<>();

	public synchronized <T, R> void prepend(@NonNull String bucket,
		@NonNull ResourceDecoder<T, R> factory, @NonNull Class<T> modelClass,
		@NonNull Class<R> resourceClass) {
		// Prepending moves the factory ahead only within its own bucket. Entries in
		// higher-priority buckets still come first.
		List<Entry<?, ?>> entyList = bucketFor(bucket);
		entyList.add(0, new Entry<>(modelClass, resourceClass, factory));
	}

	public synchronized <T, R> void append(@NonNull String bucket,
		@NonNull ResourceDecoder<T, R> factory, @NonNull Class<T> modelClass,
		@NonNull Class<R> resourceClass) {
		List<Entry<?, ?>> entyList = bucketFor(bucket);
		entyList.add(new Entry<>(modelClass, resourceClass, factory));
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public synchronized <T, R> List<Class<R>> getDecodeClasses(@NonNull Class<T> modelClass,
		@NonNull Class<R> resourceClass) {
		List<Class<R>> result = new ArrayList<>();
		for (String bucket : bucketNames) {
			List<Entry<?, ?>> entries = buckets.get(bucket);
			// A name can be listed without entries when setBucketPriority named it before anything
			// was registered in that bucket.
			if (entries == null) {
				continue;
			}
			for (Entry<?, ?> entry : entries) {
				// Each resource class is kept once, at its first and highest-priority position.
				if (entry.matches(modelClass, resourceClass)
					&& !result.contains(entry.resourceClass)) {
					result.add((Class<R>) entry.resourceClass);
				}
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public synchronized <T, R> List<ResourceDecoder<T, R>> getFactories(
		@NonNull Class<T> modelClass, @NonNull Class<R> resourceClass) {
		List<ResourceDecoder<T, R>> result = new ArrayList<>();
		for (String bucket : bucketNames) {
			List<Entry<?, ?>> entries = buckets.get(bucket);
			if (entries == null) {
				continue;
			}
			for (Entry<?, ?> entry : entries) {
				// There is no deduplication here, so a factory registered twice is returned twice.
				if (entry.matches(modelClass, resourceClass)) {
					result.add((ResourceDecoder<T, R>) entry.factory);
				}
			}
		}
		return result;
	}

	/**
	 * Sets the priority of each bucket in order from highest to lowest. For
	 * the factories registered in any bucket in the given list,
	 * they will be returned in the order given in the list. And for buckets
	 * not contained in this list, they will be returned in their original
	 * order after the buckets in this list.
	 */
	public synchronized void setBucketPriority(@NonNull List<String> bucketPriorityList) {
		// The old order is copied so unlisted buckets keep their relative order. For example, old
		// [a,b,c] with priority [c] gives [c,a,b].
		List<String> modified = new ArrayList<>(bucketNames);
		bucketNames.clear();
		bucketNames.addAll(bucketPriorityList);

		for (String bucket : modified) {
			if (!bucketPriorityList.contains(bucket)) {
				bucketNames.add(bucket);
			}
		}
	}

	@NonNull
	private synchronized List<Entry<?, ?>> bucketFor(@NonNull String bucket) {
		// Buckets created here go last, after all existing and prioritised ones.
		if (!bucketNames.contains(bucket)) {
			// New buckets are added as least important.
			bucketNames.add(bucket);
		}
		List<Entry<?, ?>> entries = buckets.get(bucket);
		if (entries == null) {
			entries = new ArrayList<>();
			buckets.put(bucket, entries);
		}
		return entries;
	}

	public static class Entry<T, R> {

		private final Class<T> modelClass;
		public final Class<R> resourceClass;
		public final ResourceDecoder<T, R> factory;

		public Entry(@NonNull Class<T> modelClass, @NonNull Class<R> resourceClass,
			ResourceDecoder<T, R> factory) {
			this.modelClass = modelClass;
			this.resourceClass = resourceClass;
			this.factory = factory;
		}

		public boolean matches(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass) {
			// The model matches if the entry's model class is a supertype of the requested one.
			// The resource matches the other way round: asking for Object accepts an entry
			// producing String.
			return this.modelClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(
				this.resourceClass);
		}
	}
}
