// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the media extractor type, under its obfuscated name; it reads no media.
package u1c12;

public interface u1f67_2 {
}
