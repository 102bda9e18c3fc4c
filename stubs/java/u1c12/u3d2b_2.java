// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the fragmented MP4 extractor (flags, timestamp adjuster, side-loaded track), under its obfuscated name; it reads no media.
package u1c12;

public final class u3d2b_2 implements u1f67_2 {
    public u3d2b_2(int flags, ud30_2 timestampAdjuster, Object sideloadedTrack) {
    }
}
