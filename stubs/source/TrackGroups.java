// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// The track groups of a media source (only passed around here).
package source;

public final class TrackGroups {
}
