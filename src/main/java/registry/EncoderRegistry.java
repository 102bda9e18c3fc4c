/*
 * Keeps ResourceEncoders in a list, each tied to the class it accepts. A lookup is answered with
 * the earliest entry whose class is the queried class or one of its supertypes. Position is the
 * priority: prepend places an entry first and append places it last. Every method is synchronized
 * on the instance, so registrations and lookups from different threads are serialized.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Stores mappings from data types to their encoders.
 */
public class EncoderRegistry {
	private final List<Entry<?>> entries = new ArrayList<>();

	public synchronized <Z> void append(@NonNull Class<Z> dataClass,
		@NonNull ResourceEncoder<Z> encoder) {
		entries.add(new Entry<>(dataClass, encoder));
	}

	public synchronized <Z> void prepend(@NonNull Class<Z> dataClass,
		@NonNull ResourceEncoder<Z> encoder) {
		// Example: after append(Object.class, x) and prepend(Bitmap.class, y), get(Bitmap.class)
		// yields y, while any other class still falls through to x.
		entries.add(0, new Entry<>(dataClass, encoder));
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> dataClass) {
		for (Entry<?> entry : entries) {
			if (entry.matches(dataClass)) {
				// A match means the stored class is Z or a supertype of Z, so the encoder can take
				// a Z.
				return (ResourceEncoder<Z>) entry.encoder;
			}
		}
		// No entry accepts this class, and that includes an empty registry.
		return null;
	}

	public static final class Entry<T> {
		private final Class<T> dataClass;
		public final ResourceEncoder<T> encoder;

		public Entry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
			this.dataClass = dataClass;
			this.encoder = encoder;
		}

		public boolean matches(@NonNull Class<?> dataClass) {
			// Equality or a supertype relation counts as a match, so a broad entry shadows
			// narrower ones placed after it.
			return this.dataClass.isAssignableFrom(dataClass);
		}
	}
}
