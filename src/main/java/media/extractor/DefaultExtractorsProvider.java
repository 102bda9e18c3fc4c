package media.extractor;

import com.vivo.google.android.exoplayer3.Format;

import java.lang.reflect.Constructor;
import java.util.Collections;

import u1c12.u10e7_2;
import u1c12.u141e_2;
import u1c12.u1769_2;
import u1c12.u18ee_2;
import u1c12.u19c6_2;
import u1c12.u1f67_2;
import u1c12.u2ca6_2;
import u1c12.u30c9_2;
import u1c12.u373f_2;
import u1c12.u379d_2;
import u1c12.u3d2b_2;
import u1c12.u4191_2;
import u1c12.u5e4_2;
import u1c12.ud27_2;
import u1c12.ud30_2;

/**
 * Default implementation of {@link ExtractorsProvider}.
 */
public final class DefaultExtractorsProvider implements ExtractorsProvider {

  /**
   * Null when the named FLAC class is missing or has no public no-arg constructor. It is resolved
   * once, when the class loads.
   */
  public static final Constructor<? extends u1f67_2> flacConstructor;
  static {
    Constructor<? extends u1f67_2> flacExtractorConstructor = null;
    try {
      // A class found under this name that is not a u1f67_2 throws ClassCastException, which
      // neither catch handles.
      Class<? extends u1f67_2> clazz =
          Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
              .asSubclass(u1f67_2.class);
      flacExtractorConstructor = clazz.getConstructor();
    } catch (ClassNotFoundException e) {
      // Extension not found.
    } catch (NoSuchMethodException e) {
      // Constructor not found.
    }
    flacConstructor = flacExtractorConstructor;
  }

  public int flags;
  public int adtsFlags;
  public int seekFlags;
  public int amrFlags;
  public int defaultFlags;

  /**
   * defaultFlags starts at 1; every other flag field starts at 0.
   */
  public DefaultExtractorsProvider() {
    defaultFlags = 1;
  }

  /**
   * Uses the same lock as the setters and returns new instances on every call.
   */
  @Override
  public synchronized u1f67_2[] createExtractors() {
    // Slots 0 to 10 are always filled, and slot 11 only when the FLAC constructor exists. The
    // setters' docs refer to these positions, so reordering changes which extractor each flag
    // reaches.
    u1f67_2[] extractors = new u1f67_2[flacConstructor == null ? 11 : 12];
    // Used only by slot 6; slot 9 gets its own separate ud30_2.
    ud30_2 timestampAdjuster = new ud30_2(0L);
    extractors[0] = new u4191_2(new u141e_2(), flags);
    extractors[1] = new u3d2b_2(amrFlags, null, null);
    extractors[2] = new u10e7_2();
    extractors[3] = new u373f_2(seekFlags, -9223372036854775807L);
    extractors[4] = new u19c6_2(0L);
    extractors[5] = new ud27_2(0L);
    extractors[6] = new u379d_2(defaultFlags, timestampAdjuster, new u1769_2(adtsFlags, Collections.<Format>emptyList()));
    extractors[7] = new u18ee_2();
    extractors[8] = new u30c9_2();
    extractors[9] = new u5e4_2(new ud30_2(0L));
    extractors[10] = new u2ca6_2();
    if (flacConstructor != null) {
      try {
        extractors[11] = flacConstructor.newInstance();
      } catch (Exception e) {
        // Any reflective failure here is rethrown unchecked, so no array is returned.
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }

  /**
   * Sets the flags for the first extractor created by the provider.
   *
   * @param flags The flags to use.
   * @return This {@link DefaultExtractorsProvider}.
   */
  public synchronized DefaultExtractorsProvider setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  /**
   * Sets the flags passed together with the list of formats to the seventh extractor.
   *
   * @param flags The flags to use.
   * @return This {@link DefaultExtractorsProvider}.
   */
  public synchronized DefaultExtractorsProvider setAdtsFlags(int flags) {
    this.adtsFlags = flags;
    return this;
  }

  /**
   * Sets the flags for the fourth extractor created by the provider.
   *
   * @param flags The flags to use.
   * @return This {@link DefaultExtractorsProvider}.
   */
  public synchronized DefaultExtractorsProvider setSeekFlags(int flags) {
    this.seekFlags = flags;
    return this;
  }

  /**
   * Sets the flags for the second extractor created by the provider.
   *
   * @param flags The flags to use.
   * @return This {@link DefaultExtractorsProvider}.
   */
  public synchronized DefaultExtractorsProvider setAmrFlags(int flags) {
    this.amrFlags = flags;
    return this;
  }

  /**
   * Sets the flags for the seventh extractor created by the provider. Defaults to 1.
   *
   * @param defaultTsPayloadReaderFlags The flags to use.
   * @return This {@link DefaultExtractorsProvider}.
   */
  public synchronized DefaultExtractorsProvider setDefaultFlags(int defaultTsPayloadReaderFlags) {
    this.defaultFlags = defaultTsPayloadReaderFlags;
    return this;
  }
}
