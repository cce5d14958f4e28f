package listener;

/**
 * Answer of VipManager.checkVipStatus / requestUserDetail: whether the user is VIP.
 */
public interface VipCallback {
    void onResult(boolean isVip);
}
