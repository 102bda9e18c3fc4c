// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): a timestamp adjuster, holding the first sample time in microseconds, under its obfuscated name; it holds its settings and reads no media.
package u1c12;

public final class ud30_2 {
    public final long firstSampleTimestampUs;

    public ud30_2(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
