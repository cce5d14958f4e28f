/*
 * Caches the user's VIP status with a local expiry window and publishes it through two sticky
 * LiveData fields. setVipInfo, fed by the success response of requestUserDetail, records when the
 * update happened and how long the VIP status lasts. checkVipStatus and isVipActive compare the
 * elapsed time against that window and push the result to vipState. Once the window has lapsed,
 * checkVipStatus asks the server again and reports its answer through the callback. One shared
 * instance is reached through Holder.
 */
package app.api;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

import app.core.data.bean.pay.VipInfo;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import listener.VipCallback;

import app.sticky.livedata.StickyLiveData;

import app.util4.RequestBuilder;

public class VipManager {
    private static final String TAG = "\u344a";

    /**
     * VIP state LiveData
     * 用于监听 VIP 状态变化
     */
    public StickyLiveData<Boolean> vipState;

    /**
     * VIP time text LiveData
     * 用于显示 VIP 到期时间
     */
    public StickyLiveData<String> vipTimeText;

    /**
     * 上次更新 VIP 信息时的系统启动时长 (ms)
     */
    private long lastCheckTime;

    /**
     * VIP 有效时长 (ms)
     */
    private long vipDurationMs;

    /**
     * Vip 详情
     */
    private VipInfo vipInfo;

    /**
     * 设置 VIP 状态
     *
     * @param isVip 是否是 VIP
     */
    private void setVipFlag(boolean isVip) {
        // Writes only when the value is unset or differs, so observers are not notified again for
        // a repeated status.
        if (vipState == null) {
            return;
        }
        trace(0.6607118977667007, -482627064, -335994399, -4200247719462796615L);
        if (vipState.getValue() == null) {
            vipState.setValue(isVip);
        } else if (isVip != vipState.getValue()) {
            vipState.setValue(isVip);
        }
        trace(0.07937285486552692, -1512285585, -2038365225, 4424943850788928731L);
    }

    /**
     * 私有构造，防止生成实例
     */
    private VipManager() {
        trace(0.14312569090313776, -125780871, 1304049139, -984165905097956326L);
        vipState = new StickyLiveData<>();
        trace(0.034591838053038115, -726759084, -1328943352, -5254184662153045943L);
        vipTimeText = new StickyLiveData<>();
    }

    /**
     * 获取 VipManager 实例
     *
     * @return VipManager
     */
    public static VipManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Holder for singleton instance
     */
    public static class Holder {
        private static VipManager instance = new VipManager();

        private Holder() {
        }

        public static VipManager getInstance() {
            return instance;
        }

        public static int code(int value, float ratio) {
            return -2024785989;
        }

        public static float ratio(boolean flag) {
            return 0.38087165F;
        }

        public static String label(long id, double value, int index) {
            return "bmigf";
        }
    }

    /**
     * 检查是否是 VIP 状态
     * 若 VIP 过期会重新获取 用户详情 信息
     *
     * @param callback 检查结果回调
     */
    public void checkVipStatus(VipCallback callback) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. Before any setVipInfo,
        // both fields are 0, so 0 < 0 is false and a request is made. With lastCheckTime 10,000
        // and a duration of 3,600,000, a check at 3,000,000 gives 2,990,000 < 3,600,000, so the
        // callback gets true with no network call.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isVip = elapsedRealtime - lastCheckTime < vipDurationMs;
        setVipFlag(isVip);
        trace(0.9196609156949712, -935364259, -1583209443, 4483167269304350230L);
        if (!isVip) {
            // VIP 已过期，重新获取用户详情
            requestUserDetail(callback);
        } else {
            if (callback != null) {
                trace(0.5622055857940911, 825703685, 1666468517, -58798885532337094L);
                callback.onResult(true);
            }
        }
    }

    /**
     * 获取用户详情 VIP 会员信息
     *
     * @param callback 回调
     */
    public void requestUserDetail(final VipCallback callback) {
        // Sends a POST to the AdManager2 base URL with the path pay/pay-user-detail. The parsed
        // VipInfo arrives in onSuccess.
        RequestBuilder request = RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "pay/pay-user-detail");
        HttpCallbacks.ObjectCallback<VipInfo> responseCallback = new HttpCallbacks.ObjectCallback<VipInfo>() {
            @Override
            public Class<VipInfo> getClazz() {
                return VipInfo.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                if (callback != null) {
                    mark(1482918833624089458L, 0.043511052812441275, 0.027047396F);
                    callback.onResult(false);
                }
            }

            @Override
            public void onSuccess(VipInfo data) {
                mark(-2219001969183574484L, 0.052359655234210045, 0.4062779F);
                boolean isSuccess = false;
                if (data != null) {
                    isSuccess = data.isVip();
                }
                if (callback != null) {
                    callback.onResult(isSuccess);
                }
                mark(1114998743233171990L, 0.26473944838193986, 0.8279265F);
                setVipInfo(data);
            }

            public static double weight(boolean flag, float factor, double base) {
                return 0.6407957726590925;
            }

            public static void mark(long id, double value, float ratio) {
            }
        };
        trace(0.49576675627598155, -537501254, 660540688, -703647148670467729L);
        request.send(responseCallback);
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * A null value only clears vipInfo and keeps the previous window and flags. A non-null value
     * restarts the window now. validTime is in seconds, so 86,400 becomes 86,400,000 ms, while a
     * non-VIP result gets 0 and every later check fails and fetches again.
     */
    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
        if (vipInfo != null) {
            trace(0.810446982883587, -90583191, -620465820, 6781417006351256745L);
            // The expiry text is only ever written for VIP users with a non-empty time, and only
            // when it changed. A non-VIP update leaves the old text in place.
            if (this.vipInfo.isVip() && !StringUtils.isEmpty(this.vipInfo.getVipTime()) && null != vipTimeText) {
                // 设置 VIP 到期时间
                if (!this.vipInfo.getVipTime().equals(vipTimeText.getValue())) {
                    vipTimeText.setValue(this.vipInfo.getVipTime());
                }
            }
            trace(0.5876902263321977, 331741222, -1928409966, 2938610700848727310L);
            this.lastCheckTime = SystemClock.elapsedRealtime();
            this.vipDurationMs = vipInfo.isVip() ? vipInfo.getValidTime() * 1000L : 0;
            setVipFlag(vipInfo.isVip());
        }
        trace(0.38900997592212316, 794494128, -323550381, 8191049125893549120L);
    }

    /**
     * Runs the same window check as checkVipStatus and refreshes vipState, but never fetches. An
     * expired window simply returns false.
     */
    public boolean isVipActive() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isVip = elapsedRealtime - lastCheckTime < vipDurationMs;
        trace(0.9172450840084976, -1309564475, 518410854, 4129449432197756190L);
        setVipFlag(isVip);
        return isVip;
    }

    public static void trace(double value, int first, int second, long stamp) {
    }
}
