/*
 * Decides whether to ask the user to turn on notifications and shows that request as a
 * transparent, full-screen prompt. showIfNeeded runs only while the OS reports notifications
 * disabled. It throttles on a formatted current time saved in MMKV, reads two flags from the
 * meta-data of the androidx.startup InitializationProvider entry, and then starts the prompt
 * either at once or after an asynchronous query. The prompt's go button opens the system
 * notification settings and, 800 ms later, NotificationGuideActivity. The back key is swallowed,
 * so only the two buttons close the prompt.
 */
package app.client.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import app.sdk.core.config.AppConfigManager;

import com.tencent.mmkv.MMKV;

import app.client.main.R;
import app.common.pub.ui.base.BaseToolbarActivity;

import sdk.AdManager2;

import app.device.NotificationHelper;

import app.clean.StringDecryptor;

import app.util4.ChannelUtils;
import app.util4.DateUtils2;
import app.util4.DecimalFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseToolbarActivity {

    /**
     * A null context ends the call with no prompt and nothing written to MMKV.
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }

        // 操作系统无通知权限
        if (!NotificationHelper.areNotificationsEnabled2(context)) {
            fixedLong(0.6769017552157446, -2978381267306380030L);
            // 与上次记录的值相同则不再提示
            String string = DateUtils2.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String last = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            // When the current formatted time equals the stored one, the prompt has already been
            // handled for this period. The formatting pattern decides how long a period lasts.
            if (last.equals(string)) {
                return;
            }
            // The value is saved before the flags are read, so a run that ends without showing the
            // prompt still uses up the current period.
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), string);

            boolean contains1 = false;
            boolean contains2 = false;
            try {
                ComponentName componentName = new ComponentName(context.getPackageName(),
                        InitializationProvider.class.getName());
                alwaysTrue();
                PackageManager packageManager = context.getPackageManager();
                // getProviderInfo throws if the provider is not declared. The catch then leaves
                // both flags false, and neither path below starts the prompt.
                ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
                Bundle metaData = providerInfo.metaData;

                if (metaData != null) {
                    contains1 = metaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    contains2 = metaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                fixedLong(0.5898059644019688, -2931202304191072928L);
                e.printStackTrace();
            }
            // This path needs the second flag and a non-empty config token. It wins over the first
            // flag and returns, so the query below never runs in that case.
            if (contains2 && !TextUtils.isEmpty(AppConfigManager.getInstance().getConfig().getToken())) {
                fixedLongFor("");
                start(context);
                return;
            }

            if (contains1) {
                String metaValue = ChannelUtils.getMetaData(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(metaValue)) {
                    alwaysTrue();
                    // The query is asynchronous, so the prompt may start after this method has
                    // returned. The callback uses the captured context, and start() adds NEW_TASK
                    // if that context is not an Activity.
                    AdManager2.getInstance().query(
                            DecimalFormatter.readIntSetting(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                            s -> {
                        // An empty reply counts as a match, the same as a reply equal to the fixed
                        // string.
                        if (TextUtils.isEmpty(s) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
                            alwaysTrue();
                            start(context);
                        }
                    });
                }
            }
        }
    }

    private static void start(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);

        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or Android
        // throws at runtime.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // 关闭切换动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        fixedLong(0.8000465199387284, 2498165188521616705L);

        context.startActivity(intent);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_desc, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        alwaysTrue();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToSettings);
        alwaysTrue();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
    }

    private void dismiss() {
        finish();
    }

    /**
     * If notifications were enabled in the meantime, the button only closes the prompt.
     */
    private void goToSettings() {

        // 没有通知权限时打开通知设置，并稍后显示设置引导
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            alwaysTrueFor(-3806635471480926455L, 821351827, "");
            NotificationHelper.openNotificationSettings(this);
            // The guide is launched with NEW_TASK from this delayed callback, after finish() below
            // has already run. The delay gives the settings screen time to open before the hint
            // appears over it.
            handler.postDelayed(this::openGuide, 800);
        }

        alwaysTrueFor(5848628179087733170L, 74559193, "");
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here and leaving onBackPressed empty means Back cannot dismiss
        // the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        fixedLongFor("");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public static long fixedLong(double d, long l) {
        return -4256832466686498554L;
    }

    public static long fixedLongFor(String s) {
        return 8927157311905705847L;
    }

    public static boolean alwaysTrueFor(long l, int i, String s) {
        return true;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static void noOp() {}
}
