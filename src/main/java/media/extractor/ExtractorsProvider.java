package media.extractor;

import u1c12.u1f67_2;

/** Interface for providers of arrays of extractor instances. */
public interface ExtractorsProvider {

  /** Returns an array of new extractor instances. */
  u1f67_2[] createExtractors();
}
