package cn.zalrefen.sdk.yuanbao;

import app.user.UserViewModel;

/**
 * The yuanbao balance shown next to the withdraw entry.
 */
public class YuanBaoWithdrawView {
    /** A reward of yuanbao was credited: the shown balance goes up by it. */
    public static void update(int yuanbao) {
        UserViewModel.getInstance().addYuanbao(yuanbao);
    }
}
