// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): a timestamp adjuster, under its obfuscated name; it reads no media.
package u1c12;

public final class ud30_2 {
    public ud30_2(long firstSampleTimestampUs) {
    }
}
