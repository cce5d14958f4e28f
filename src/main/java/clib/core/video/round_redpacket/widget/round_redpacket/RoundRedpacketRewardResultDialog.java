/*
 * Works out the total coins and shows them through RewardPopActivityV2. A multiple above 1
 * multiplies the coins, so 50 coins with multiple 2 shows "+100金币", while a multiple of 0 or 1
 * leaves 50.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

/**
 * Result of a doubled round red packet: the coins times the multiple.
 */
public class RoundRedpacketRewardResultDialog {
    public static void showResult(Activity activity, int coin, int multiple, String code) {
        if (activity == null) return;
        int total = multiple > 1 ? coin * multiple : coin;
        RewardPopActivityV2.showRewardPop(activity, new RewardPopModel().setRewardStr("+" + total + "金币").setNeedShowRewardTip(false));
    }
}
