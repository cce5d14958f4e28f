// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// A selection of some tracks of a group: the chosen tracks' formats, and tracks blacklisted until a time.
package player;

import adaptive.TrackSelection;

import android.os.SystemClock;

import com.vivo.google.android.exoplayer3.Format;

public abstract class BaseTrackSelection implements TrackSelection {
    protected final TrackGroupArray group;
    protected final int length;
    private final int[] tracks;
    private final long[] blacklistUntilTimes;

    public BaseTrackSelection(TrackGroupArray group, int... tracks) {
        this.group = group;
        this.tracks = tracks.clone();
        this.length = tracks.length;
        this.blacklistUntilTimes = new long[length];
    }

    @Override
    public TrackGroupArray getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public Format getFormat(int index) {
        return group.getFormat(tracks[index]);
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    @Override
    public int indexOf(int indexInTrackGroup) {
        for (int i = 0; i < length; i++) {
            if (tracks[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int indexOf(Format format) {
        return indexOf(group.indexOf(format));
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return tracks[getSelectedIndex()];
    }

    @Override
    public Format getSelectedFormat() {
        return getFormat(getSelectedIndex());
    }

    @Override
    public boolean blacklist(int index, long blacklistDurationMs) {
        blacklistUntilTimes[index] = SystemClock.elapsedRealtime() + blacklistDurationMs;
        return true;
    }

    protected final boolean isBlacklisted(int index, long nowMs) {
        return blacklistUntilTimes[index] > nowMs;
    }
}
