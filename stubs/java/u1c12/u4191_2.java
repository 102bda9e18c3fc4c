// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the Matroska extractor, under its obfuscated name; it reads no media.
package u1c12;

public final class u4191_2 implements u1f67_2 {
    public u4191_2(u141e_2 reader, int flags) {
    }
}
