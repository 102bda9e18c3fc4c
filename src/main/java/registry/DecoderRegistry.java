/*
 * Holds an ordered list of entries, each pairing a data class with an Encoder. get scans from
 * front to back and returns the first entry whose class is the requested class or a supertype of
 * it. Position therefore decides which of several matching entries wins. All methods are
 * synchronized on the registry, so adds and scans do not interleave.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/**
 * Stores mappings from data types to their decoders.
 */
public class DecoderRegistry {
	private final List<Entry<?>> entries = new ArrayList<>();

	public synchronized <T> void append(@NonNull Class<T> dataClass,
		@NonNull Encoder<T> decoder) {
		// An appended entry goes last and so loses to every earlier entry that also matches.
		entries.add(new Entry<>(dataClass, decoder));
	}

	public synchronized <T> void prepend(@NonNull Class<T> dataClass,
		@NonNull Encoder<T> decoder) {
		// Example: after append(Object.class, a) and prepend(String.class, b), get(String.class)
		// returns b and get(Integer.class) returns a.
		entries.add(0, new Entry<>(dataClass, decoder));
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public synchronized <T> Encoder<T> get(@NonNull Class<T> dataClass) {
		for (Entry<?> entry : entries) {
			if (entry.matches(dataClass)) {
				// The entry's class is T or a supertype of T, so its encoder accepts a T.
				return (Encoder<T>) entry.decoder;
			}
		}
		// Reached when no entry matches, including when the registry is empty.
		return null;
	}

	public static final class Entry<T> {
		private final Class<T> dataClass;
		public final Encoder<T> decoder;

		public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> decoder) {
			this.dataClass = dataClass;
			this.decoder = decoder;
		}

		public boolean matches(@NonNull Class<?> dataClass) {
			// True when the stored class equals the query or is one of its superclasses or
			// interfaces; an Object entry matches any non-primitive class.
			return this.dataClass.isAssignableFrom(dataClass);
		}
	}
}
