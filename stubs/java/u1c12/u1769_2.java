// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): the default TS payload reader factory (flags and closed-caption formats), under its obfuscated name; it reads no media.
package u1c12;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

public final class u1769_2 {
    public u1769_2(int flags, List<Format> closedCaptionFormats) {
    }
}
