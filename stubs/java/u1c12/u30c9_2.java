// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the Ogg extractor, under its obfuscated name; it reads no media.
package u1c12;

public final class u30c9_2 implements u1f67_2 {
}
