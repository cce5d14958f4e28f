// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// A media format: the bitrate and frame size the track selection compares (-1 = unknown).
package com.vivo.google.android.exoplayer3;

public class Format {
    public final int bitrate;
    public final int width;
    public final int height;

    public Format(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
