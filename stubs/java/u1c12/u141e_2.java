// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): an EBML reader for Matroska, under its obfuscated name; it reads no media.
package u1c12;

public final class u141e_2 {
}
