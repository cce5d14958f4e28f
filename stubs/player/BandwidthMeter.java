// Stand-in for the vivo ad SDK's bundled video player (com.vivo.google.android.exoplayer3 and its
// player/source packages, not served); used only by the adaptive track selection in adaptive/*.
// Estimates the bandwidth: getBitrateEstimate answers bits per second, or -1 while there is no estimate.
package player;

public interface BandwidthMeter {
    long getBitrateEstimate();
}
