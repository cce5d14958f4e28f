/*
 * Wraps an array of TrackSelection objects that is compared element by element; the constructor
 * keeps the caller's array, and getTracks hands out a shallow copy.
 */
package adaptive;

import java.util.Arrays;

public final class TrackGroup {

    public final int length;

    public final TrackSelection[] tracks;

    public int hashCodeCache;

    public TrackGroup(TrackSelection... tracks) {
        this.tracks = tracks;
        this.length = tracks.length;
    }

    public TrackSelection[] getTracks() {
        return tracks.clone();
    }

    public TrackSelection getTrack(int index) {
        return tracks[index];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return Arrays.equals(tracks, other.tracks);
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; 527 plus the array hash is computed once, so later
        // edits to the shared array are not reflected.
        if (hashCodeCache == 0) {
            hashCodeCache = 527 + Arrays.hashCode(tracks);
        }
        return hashCodeCache;
    }
}
