/*
 * Contract for a chosen subset of a track group. The static queries map between selection indexes,
 * track-group indexes and formats. The dynamic methods let callers refresh the pick through
 * updateSelectedTrack, read the result, trim a chunk queue and blacklist tracks.
 */
package adaptive;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import player.MediaChunk;
import player.TrackGroupArray;

public interface TrackSelection {

    public interface Factory {

        public TrackSelection createTrackSelection(TrackGroupArray trackGroup, int... tracks);
    }

    TrackGroupArray getTrackGroup();

    int length();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    int indexOf(int indexInTrackGroup);

    int indexOf(Format format);

    // Dynamic selection methods.

    void updateSelectedTrack(long playbackPositionUs);

    int getSelectedIndexInTrackGroup();

    int getSelectedIndex();

    Format getSelectedFormat();

    int getSelectionReason();

    Object getSelectionData();

    int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

    boolean blacklist(int index, long blacklistDurationMs);
}
