package config;

import java.util.List;

/**
 * Newcomer / check-in configuration sent by the server (the "data" of application/newcomer-config):
 * the newcomer red packet offer, the 7-day check-in state and the ad codes of each step.
 */
public class AdConfig {
    /** Check-in switched on. */
    public boolean enabled;
    /** Coins of the 7 check-in days. */
    public List<Integer> dayRewards;
    /** Day to check in now (1-based) and checks left today. */
    public int currentDay;
    public int remainingCount;
    /** Seconds / milliseconds until the next check-in opens. */
    public long pendingSeconds;
    public long remainingMillis;
    public boolean completed;
    public boolean doubleReward;
    public boolean closeButton;
    public boolean requireAdShow;
    public boolean videoMode;
    public boolean countdownEnabled;
    public int countdownSeconds;
    public boolean needsCountdown;
    public boolean visible;
    public boolean hasRedPacket;
    public int redPacketCount;
    public int rewardCount;
    /** Newcomer red packet amount and its switches. */
    public int amount;
    public boolean closeEnabled;
    public boolean videoEnabled;
    public boolean videoOnly;
    public boolean showAd;
    /** Main mode: the v1 screens. */
    public boolean mainMode;
    /** Ad codes / statistics ids of the steps. */
    public int popupId = -1;
    public int slotId;
    public int dayIndex;
    public int stage;
    public int sourceType;
    public int orientation;
    public String configId;
    public int rewardAmount;
    public int statCount;
    public String statValue;

    public boolean isEnabled() {
        return enabled;
    }

    /** A red packet offer needs an amount. */
    public boolean isValid() {
        return amount > 0;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isDoubleReward() {
        return doubleReward;
    }

    public boolean showCloseButton() {
        return closeButton;
    }

    public boolean isVideoOnly() {
        return videoOnly;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public int getOrientation() {
        return orientation;
    }

    public long getRemainingSeconds() {
        return pendingSeconds;
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }

    /** Today's check-in is open: checks left and no wait. */
    public boolean isAvailable() {
        return remainingCount > 0 && pendingSeconds <= 0;
    }

    public boolean canSign() {
        return remainingCount > 0 && remainingMillis <= 0;
    }
}
