// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the MP3 extractor (flags, forced first sample time), under its obfuscated name; it holds its settings and reads no media.
package u1c12;

public final class u373f_2 implements u1f67_2 {
    public final int flags;
    public final long forcedFirstSampleTimestampUs;

    public u373f_2(int flags, long forcedFirstSampleTimestampUs) {
        this.flags = flags;
        this.forcedFirstSampleTimestampUs = forcedFirstSampleTimestampUs;
    }
}
