/*
 * Abstract base for choosing tracks for a set of renderers; invalidate tells the single registered
 * listener that earlier selections are stale.
 */
package adaptive;

import player.Renderer;
import player.TrackSelectorResult;
import source.TrackGroups;

public abstract class TrackSelector {

    public InvalidationListener listener;

    public interface InvalidationListener {

        void onTracksInvalidated();

    }

    public abstract TrackSelectorResult selectTracks(Renderer[] renderers, TrackGroups trackGroups);

    public abstract void onSelectionActivated(Object selectionOverride);

    public final void setInvalidationListener(InvalidationListener listener) {
        this.listener = listener;
    }

    public final void invalidate() {
        // Does nothing until setInvalidationListener has been given a non-null listener.
        if (listener != null) {
            listener.onTracksInvalidated();
        }
    }

}
