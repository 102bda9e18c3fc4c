// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the MP4 extractor, under its obfuscated name; it reads no media.
package u1c12;

public final class u10e7_2 implements u1f67_2 {
}
