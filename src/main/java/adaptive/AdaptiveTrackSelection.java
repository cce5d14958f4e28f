/*
 * Picks one track from a fixed set by comparing each format's bitrate with a share of the measured
 * bandwidth, then damps switches between tracks. determineIdealSelectedIndex is the shared core.
 * The constructor seeds selectedIndex with it, updateSelectedTrack re-runs it and may veto the
 * change, and evaluateQueueSize uses it to decide how many queued chunks to keep. Factory only
 * carries configuration into the full constructor.
 */
package adaptive;

import android.os.SystemClock;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import player.BandwidthMeter;
import player.BaseTrackSelection;
import player.MediaChunk;
import player.TrackGroupArray;

public class AdaptiveTrackSelection extends BaseTrackSelection {

    /**
     * Factory for {@link AdaptiveTrackSelection} instances.
     */
    public static final class Factory implements TrackSelection.Factory {

        public final BandwidthMeter bandwidthMeter;
        public final int maxInitialBitrate;
        public final int minDurationForQualityIncreaseMs;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final float bandwidthFraction;

        public Factory(BandwidthMeter bandwidthMeter) {
            this(bandwidthMeter, DEFAULT_INITIAL_BITRATE, DEFAULT_MIN_DURATION_FOR_INCREASE_MS,
                    DEFAULT_MAX_DURATION_FOR_DECREASE_MS, DEFAULT_MIN_DURATION_TO_RETAIN_MS,
                    DEFAULT_BANDWIDTH_FRACTION);
        }


        public Factory(BandwidthMeter bandwidthMeter, int maxInitialBitrate,
                               int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
                               int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
            this.bandwidthMeter = bandwidthMeter;
            this.maxInitialBitrate = maxInitialBitrate;
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bandwidthFraction = bandwidthFraction;
        }

        /**
         * Every selection created here shares this factory's bandwidthMeter.
         */
        @Override
        public AdaptiveTrackSelection createTrackSelection(TrackGroupArray group, int... tracks) {
            return new AdaptiveTrackSelection(group, tracks, bandwidthMeter,
                    maxInitialBitrate, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs, bandwidthFraction);
        }

    }

    /**
     * The default minimum duration for quality increases in milliseconds.
     */
    public static final int DEFAULT_MIN_DURATION_FOR_INCREASE_MS = 10000;
    /**
     * The default maximum duration for quality decreases in milliseconds.
     */
    public static final int DEFAULT_MAX_DURATION_FOR_DECREASE_MS = 25000;

    /**
     * The default minimum duration of buffered media that is kept before chunks of lower
     * quality may be discarded.
     */
    public static final int DEFAULT_MIN_DURATION_TO_RETAIN_MS = 25000;

    /**
     * The default fraction of the estimated bandwidth that is used for selection.
     */
    public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;

    /**
     * The default initial bitrate.
     */
    public static final int DEFAULT_INITIAL_BITRATE = 800000;

    public final BandwidthMeter bandwidthMeter;
    public final int defaultBitrate;
    public final long minDurationForIncreaseUs;
    public final long maxDurationForDecreaseUs;
    public final long minDurationToRetainUs;
    public final float bandwidthFraction;

    /**
     * Index within this selection, not within the track group; inside this class only
     * updateSelectedTrack changes it after construction.
     */
    public int selectedIndex;
    public int selectionReason;

    public AdaptiveTrackSelection(TrackGroupArray group, int[] tracks,
                                  BandwidthMeter bandwidthMeter) {
        this(group, tracks, bandwidthMeter, DEFAULT_INITIAL_BITRATE,
                DEFAULT_MIN_DURATION_FOR_INCREASE_MS, DEFAULT_MAX_DURATION_FOR_DECREASE_MS,
                DEFAULT_MIN_DURATION_TO_RETAIN_MS, DEFAULT_BANDWIDTH_FRACTION);
    }

    public AdaptiveTrackSelection(TrackGroupArray group, int[] tracks, BandwidthMeter bandwidthMeter,
                                  int defaultBitrate, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs,
                                  long minDurationToRetainMs, float bandwidthFraction) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.defaultBitrate = defaultBitrate;
        // Milliseconds become microseconds to match playbackPositionUs and chunk times, e.g. the
        // default 10000 ms becomes 10,000,000 µs.
        this.minDurationForIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
        this.maxDurationForDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
        this.minDurationToRetainUs = minDurationToRetainMs * 1000L;
        this.bandwidthFraction = bandwidthFraction;
        // Long.MIN_VALUE skips the blacklist check, since no clock reading is taken here; the scan
        // needs the length and formats that super has already set up.
        selectedIndex = determineIdealSelectedIndex(Long.MIN_VALUE);
        // Initial selection reason.
        selectionReason = 1;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return selectionReason;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs) {
        long nowMs = SystemClock.elapsedRealtime();

        int currentSelectedIndex = selectedIndex;
        // Re-running with the real clock excludes blacklisted tracks; if the result matches the
        // current index, selectionReason is also left as it was.
        selectedIndex = determineIdealSelectedIndex(nowMs);
        if (selectedIndex == currentSelectedIndex) {
            return;
        }

        // If the current track is blacklisted, the new index is accepted at once; otherwise the
        // switch may be vetoed. Both checks compare the playbackPositionUs argument itself with
        // the thresholds. With defaults, a switch up at 4,000,000 µs (below 10,000,000) is held
        // back, and so is a switch down at 30,000,000 µs (at least 25,000,000). With equal
        // bitrates neither check applies and the switch goes ahead.
        if (!isBlacklisted(currentSelectedIndex, nowMs)) {
            Format currentFormat = getFormat(currentSelectedIndex);
            Format selectedFormat = getFormat(selectedIndex);
            if (selectedFormat.bitrate > currentFormat.bitrate
                    && playbackPositionUs < minDurationForIncreaseUs) {
                // The selected track is a higher quality, but we have insufficient buffer to
                // safely switch up. Defer switching up for now.
                selectedIndex = currentSelectedIndex;
            } else if (selectedFormat.bitrate < currentFormat.bitrate
                    && playbackPositionUs >= maxDurationForDecreaseUs) {
                // The selected track is a lower quality, but we have sufficient buffer to defer
                // switching down for now.
                selectedIndex = currentSelectedIndex;
            }
        }
        // If we adapted, update the trigger (adaptive selection reason).
        if (selectedIndex != currentSelectedIndex) {
            selectionReason = 3;
        }
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        if (queue.isEmpty()) {
            return 0;
        }

        int queueSize = queue.size();
        // Measured from the playback position to the end of the last chunk; below
        // minDurationToRetainUs the whole queue is kept.
        long bufferedDurationUs = queue.get(queueSize - 1).endTimeUs - playbackPositionUs;
        if (bufferedDurationUs < minDurationToRetainUs) {

            return queueSize;
        }

        // Chunks are compared against what would be chosen now, with blacklisting applied.
        int idealSelectedIndex = determineIdealSelectedIndex(SystemClock.elapsedRealtime());
        Format idealFormat = getFormat(idealSelectedIndex);

        for (int i = 0; i < queueSize; i++) {
            MediaChunk chunk = queue.get(i);
            Format format = chunk.format;
            long mediaDurationBeforeThisChunk = chunk.startTimeUs - playbackPositionUs;
            // The cut is set by the first chunk that starts at least minDurationToRetainUs ahead
            // and whose format has a lower bitrate than the ideal, a known width below 1280, and a
            // known height below 720 and below the ideal's height. Returning i keeps chunks 0 to
            // i−1. Example with defaults, position 0 and more than five 5 s chunks: chunk 5 starts
            // at 25,000,000 µs, and if it is 854x480 at 500,000 bps against an ideal of 1280x720
            // at 1,500,000 bps, the result is 5.
            if (mediaDurationBeforeThisChunk >= minDurationToRetainUs && format.bitrate < idealFormat.bitrate
                    && format.height != -1 && format.height < 720
                    && format.width != -1 && format.width < 1280
                    && format.height < idealFormat.height) {
                return i;
            }
        }

        // No chunk met every condition, so nothing is discarded.
        return queueSize;
    }

    /**
     * Computes the ideal selected index ignoring buffer health.
     *
     * @param nowMs The current time in the timebase of {@link SystemClock#elapsedRealtime()}, or
     *     {@link Long#MIN_VALUE} to ignore blacklisting.
     */
    private int determineIdealSelectedIndex(long nowMs) {
        // The fixed defaultBitrate is used unscaled; a real estimate is scaled, e.g. 2,000,000 ×
        // 0.75 gives 1,500,000.
        long bitrateEstimate = bandwidthMeter.getBitrateEstimate();
        // -1 means no bandwidth estimate is available yet.
        long effectiveBitrate = bitrateEstimate == -1L
                ? defaultBitrate : (long) (bitrateEstimate * bandwidthFraction);
        // Returns the first eligible index, in index order, whose bitrate fits. With bitrates
        // 3,000,000, 1,200,000 and 600,000 and 1,500,000 available it returns 1, or 2 with the
        // 800,000 default. If none fits, it returns the last eligible index seen, or 0 when all
        // are blacklisted.
        int lowestBitrateNonBlacklistedIndex = 0;
        for (int i = 0; i < length; i++) {
            if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
                Format format = getFormat(i);
                if (format.bitrate <= effectiveBitrate) {
                    return i;
                } else {
                    lowestBitrateNonBlacklistedIndex = i;
                }
            }
        }
        return lowestBitrateNonBlacklistedIndex;
    }

}
