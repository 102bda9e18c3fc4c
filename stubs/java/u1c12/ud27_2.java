// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the AC-3 extractor, under its obfuscated name; it reads no media.
package u1c12;

public final class ud27_2 implements u1f67_2 {
    public ud27_2(long firstStreamSampleTimestampUs) {
    }
}
