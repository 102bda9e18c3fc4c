/*
 * Collects image header parsers in the order they are added.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of image header parsers.
 */
public final class ImageHeaderParserRegistry {

  private final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void add(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    // Returns the live internal list, not a copy. A caller iterating it sees later additions, and
    // that iteration runs outside this lock.
    return parsers;
  }
}
