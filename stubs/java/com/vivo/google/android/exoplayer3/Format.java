// Stand-in for the vivo ad SDK's bundled ExoPlayer (not served by any registry): a media format, only named by the code.
package com.vivo.google.android.exoplayer3;

public final class Format {
}
