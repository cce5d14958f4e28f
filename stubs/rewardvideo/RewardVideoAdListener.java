// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): reward-video listener.
package rewardvideo;

import rewardparams.AdError;

public interface RewardVideoAdListener {
    void onError(AdError error);

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRewardVerify();
}
