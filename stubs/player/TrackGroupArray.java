// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// The formats of one group of tracks that a selection chooses among.
package player;

import com.vivo.google.android.exoplayer3.Format;

public final class TrackGroupArray {
    public final int length;
    private final Format[] formats;

    public TrackGroupArray(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
