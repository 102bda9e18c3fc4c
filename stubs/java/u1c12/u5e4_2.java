// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the MPEG-PS extractor, under its obfuscated name; it reads no media.
package u1c12;

public final class u5e4_2 implements u1f67_2 {
    public u5e4_2(ud30_2 timestampAdjuster) {
    }
}
