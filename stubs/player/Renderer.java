// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// A renderer that selected tracks are handed to (only passed around here).
package player;

public interface Renderer {
}
