// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the MP3 extractor (flags, forced first sample time), under its obfuscated name; it reads no media.
package u1c12;

public final class u373f_2 implements u1f67_2 {
    public u373f_2(int flags, long forcedFirstSampleTimestampUs) {
    }
}
