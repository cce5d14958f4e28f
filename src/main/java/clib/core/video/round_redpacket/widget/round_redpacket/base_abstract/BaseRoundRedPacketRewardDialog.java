/*
 * Abstract base for the full-screen popup that shows the reward from the round red packet float. A
 * static flag keeps a single popup open at a time: onCreate sets it and dismissReward clears it.
 * initAfterCreate reads the intent extras into source, fromPush and the two reward indexes.
 * loadAndReport then reads a stored count and total from MMKV and sends a statistics event.
 * closeDialog and showToast both end the popup through dismissReward, which reports the result to
 * RoundRedPacketManager.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.common.pub.ui.base.BaseToolbarActivity;

import cipher.StringCipher;

import reward.RoundRedPacketManager;

import app.util4.DateUtils2;
import app.util4.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/*
 * 圆形红包浮窗 -> 奖励弹窗基类
 * */
public abstract class BaseRoundRedPacketRewardDialog extends BaseToolbarActivity {

    /**
     * Shared by every instance. It is set in onCreate and cleared only in dismissReward, so a
     * popup that finishes without dismissReward makes every later popup close itself in onCreate.
     */
    private static boolean sShown = false;//展示中


    /**
     * Read from the intent in parseIntent and sent as a statistics value in loadAndReport.
     */
    public boolean fromPush;
    /**
     * Intent extra whose emptiness sets hasSource; it is passed back to the manager in
     * dismissReward.
     */
    private String source;
    /**
     * First and second entries of the int-array extra, 0 when the array is shorter; both keep
     * their old values when the extra is absent.
     */
    public int rewardFirst;
    public int rewardSecond;


    public boolean hasSource;
    /**
     * Current date formatted as text. It is removed from the stored MMKV string before splitting,
     * so only the count and total remain.
     */
    public String prefix;
    /**
     * Parsed in loadAndReport; they keep their previous values (0 at first) when the stored text
     * cannot be parsed.
     */
    public int rewardCount, rewardTotal;
    /**
     * Only written here, by startLightAnimation.
     */
    public int rewardCoin;
    /**
     * Forwarded to notifyResult in dismissReward.
     */
    public boolean enabled = true;

    public static boolean isShown() {
        return sShown;
    }

    /**
     * A second popup finishes before it touches sShown, and the early return stops it from setting
     * the flag, so the open popup keeps ownership.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackAdByType(false, true);
        if (isShown()) {
            finish();
            return;
        }
        sShown = true;

        trackAdByType(false, false);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }


    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    /**
     * The stored string is read with an empty default, so a missing value becomes "", splits to
     * one element and is skipped. Stored text "<prefix>3<sep>10" gives rewardCount 3 and
     * rewardTotal 10. Because the parses run in order, a bad second number still updates
     * rewardCount.
     */
    public void loadAndReport(boolean isTT, boolean isToDoMission) {
        prefix = DateUtils2.formatNow(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        trackAdByType(false, true);
        String[] split = hasSource
                ? MMKV.defaultMMKV().decodeString(StringCipher.decrypt(new byte[]{}, new byte[]{}), "").replace(prefix, "").split(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                : MMKV.defaultMMKV().decodeString(StringCipher.decrypt(new byte[]{}, new byte[]{}), "").replace(prefix, "").split(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (split != null && split.length > 1) {
            try {
                countAdImpression(1650023577, "", true);
                rewardCount = Integer.valueOf(split[0]);
                rewardTotal = Integer.valueOf(split[1]);
            } catch (Exception ignore) {
            }

        }
        loadThirtyTwoBitBitmap("", 1616472758, 0.38737104118462873, -745179919918944790L);

        // Sent after parsing, so the event carries the stored count and total along with the
        // source, isTT, push and mission flags.
        QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), hasSource ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), isTT ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), fromPush ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), isToDoMission)
                .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), rewardCount)
                .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), rewardTotal).send();

        countAdImpression(1925821666, "", false);
    }

    /**
     * Notifies the manager and then clears the single-popup flag, but it does not finish the
     * activity; closeDialog does both.
     */
    public void dismissReward(boolean isToDoMission) {
        RoundRedPacketManager.getInstance().notifyResult(isToDoMission, enabled,source);
        tagNamespace(0.14762479F, true, 0.50311613F);
        sShown = false;
    }

    /**
     * Closes through closeDialog, so a toast always reports a non-mission result.
     */
    public void showToast(String text) {
        ToastHelper.showCenterToast(text);
        tagNamespace(0.81508714F, true, 0.60967004F);
        closeDialog();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        // Runs first so the intent-derived fields are filled before the tip icon is wired.
        parseIntent();

        trackAdByType(false, false);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.showCenterToast(StringCipher.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Spins iv_light around its centre forever, once every 2500 ms at constant speed.
     */
    public void startLightAnimation(int coin) {
        this.rewardCoin = coin;
        imageLoadStart(-322315489, 0.7144204043684875, 2036784389, 0.06631896110567692);
        Animation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        imageLoadStart(-1006429313, 0.23000717230354717, 91813448, 0.3141987966483025);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(rotateAnimation);
    }

    /**
     * The manager is notified and the flag is cleared before finish, so the next popup can open.
     */
    public void closeDialog() {
        dismissReward(false);
        finish();
        tagNamespace(0.1856401F, true, 0.23906976F);
    }

    /**
     * With no intent every field keeps its default. hasSource is still computed, so it is false
     * when source is null or empty. An array [5] gives rewardFirst 5 and rewardSecond 0.
     */
    public void parseIntent() {
        if (getIntent() != null) {
            source = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            imageLoadStart(-822955243, 0.7383087384207532, -680685302, 0.9929027861031392);
            fromPush = getIntent().getBooleanExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
            int[] rewardIndexArr = getIntent().getIntArrayExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (rewardIndexArr != null) {
                rewardFirst = rewardIndexArr.length > 0 ? rewardIndexArr[0] : 0;
                imageLoadStart(-743711574, 0.5228043488875204, -472544020, 0.9709662308739527);
                rewardSecond = rewardIndexArr.length > 1 ? rewardIndexArr[1] : 0;
            }
        }
        hasSource = !TextUtils.isEmpty(source);
        countAdImpression(1875595947, "", false);
    }

    public BaseRoundRedPacketRewardDialog() {
        tagNamespace(0.7014721F, true, 0.7889935F);
    }

    public static double imageLoadStart(int width, double height, int playtime, double recycled) {
        return 0.4311861192019619;
    }

    public static int countAdImpression(int height, String id, boolean imagePlay) {
        return -2102984239;
    }

    public static int loadThirtyTwoBitBitmap(String cacheFile, int posterId, double position, long path) {
        return 915638332;
    }

    public static float trackAdByType(boolean first, boolean second) {
        return 0.7202161F;
    }

    public static void tagNamespace(float fileUrl, boolean dcimPath, float assetId) {
    }
}
