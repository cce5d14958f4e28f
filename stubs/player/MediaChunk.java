// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// A queued piece of media: its format and the times it starts and ends at (microseconds).
package player;

import com.vivo.google.android.exoplayer3.Format;

public class MediaChunk {
    public final Format format;
    public final long startTimeUs;
    public final long endTimeUs;

    public MediaChunk(Format format, long startTimeUs, long endTimeUs) {
        this.format = format;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
