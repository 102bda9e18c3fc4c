// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the MPEG-TS extractor (mode, timestamp adjuster, payload reader factory), under its obfuscated name; it reads no media.
package u1c12;

public final class u379d_2 implements u1f67_2 {
    public u379d_2(int mode, ud30_2 timestampAdjuster, u1769_2 payloadReaderFactory) {
    }
}
