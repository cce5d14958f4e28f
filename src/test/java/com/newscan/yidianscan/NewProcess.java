package com.newscan.yidianscan;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.djx.DJXSdk;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import ad.reward.RewardController;
import ads.AdStart;
import ads.dialog.CaptchaActivity;
import app.analytics.AppLogManager;
import app.api.AccountManager;
import app.api.FeatureNavigator;
import app.api.IdentifyHelper;
import app.api.VipManager;
import app.clean.CleanManager;
import app.codec.KeyValueStore;
import app.core.ServiceLocator;
import app.core.module.ui.PermissionActivity;
import app.core.newcomer.flow.AdFlowController;
import app.core.reward.ui.activity.SignInActivity;
import app.core2.AppContextHolder;
import app.db.DaoSession;
import app.history.HistoryManager;
import app.history.PromoConfig;
import app.junk.CacheScanManager;
import app.module.ModuleManager;
import app.pay.PayManager;
import app.pub.main.ui.withdraw.tip.WithdrawTipActivity;
import app.sdk.ad.splash.PrivacyActivity;
import app.sdk.core.config.AppConfigManager;
import app.user.UserViewModel;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;
import flags.FlagConfig;
import galvolix.rtsxpomj5.uqof6.BaseApplication;
import manager.GameAdBridge;
import manager.PhotoManager;
import manager.ResultReporter;
import report.RewardReporter;
import reward.RoundRedPacketManager;
import sdk.AdManager2;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Robolectric runs every test of a run in one class loader, so in one app process: the app's singletons, the
 * activities a test opened and the stand-ins' switches outlive the test. end() closes each test as the app's process
 * would end, so that the next one starts from what a new process has, whatever ran before it: the activities still
 * open are destroyed (with the dialogs added to them), the ad state goes back to before the start-up (AdStart.off),
 * and the singletons and static fields that the tests reach are as a new process has them.
 */
public final class NewProcess {
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;
    /** The activities open now, in the order they were created, with how far each has come. */
    private static final Map<Activity, Integer> open = new LinkedHashMap<>();

    private NewProcess() {
    }

    /** The tests' Applications: the activities of each test are followed from its start, and it ends with end(). */
    interface EachTest extends TestLifecycleApplication {
        @Override
        default void beforeTest(Method method) {
            track(RuntimeEnvironment.getApplication());
        }

        @Override
        default void prepareTest(Object test) {
        }

        @Override
        default void afterTest(Method method) {
            end();
        }
    }

    private static void track(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                open.put(activity, CREATED);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                open.put(activity, STARTED);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                open.put(activity, RESUMED);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                open.put(activity, STARTED);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                open.put(activity, CREATED);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }
        });
    }

    private static void end() {
        try {
            List<Activity> activities = new ArrayList<>(open.keySet());
            Collections.reverse(activities);
            for (Activity activity : activities) {
                destroy(activity, open.get(activity));
            }
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            open.clear();
            AdStart.off();
            endSingletons();
            endStatics();
            endStorage();
            endUtils();
        }
    }

    /** The app's singletons, as a new process makes them. */
    private static void endSingletons() {
        renew(AdManager2.getInstance());
        renew(AppConfigManager.getInstance());
        renew(VipManager.getInstance());
        renew(PromoConfig.getInstance());
        renew(IdentifyHelper.getInstance());
        renew(FeatureNavigator.getInstance());
        renew(AccountManager.getInstance());
        renew(ModuleManager.getInstance());
        renew(AdFlowController.getInstance());
        renew(PayManager.getInstance());
        renew(UserViewModel.getInstance());
        renew(KeyValueStore.getInstance());
        PhotoManager.getInstance().reset();
        empty(AppLogManager.class, "instance");
        renew(DJXSdk.service());
        endCleaner();
    }

    /** The scan and delete tasks stop and the pool goes, as with the process. */
    private static void endCleaner() {
        CleanManager cleaner = CleanManager.getInstance();
        CacheScanManager tasks = ReflectionHelpers.getField(cleaner, "dataCleaner");
        tasks.cancelScan();
        tasks.cancelDelete();
        ExecutorService pool = ReflectionHelpers.getField(cleaner, "executor");
        if (pool != null) {
            pool.shutdownNow();
        }
        renew(cleaner);
    }

    /** Static fields the app, its screens and the stand-ins set while they run, back to their declared values. */
    private static void endStatics() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(ModuleManager.class, "registry").clear();
        empty(AppInitializer.class, "sInstance");
        ReflectionHelpers.<List<?>>getStaticField(QfqBaseInitializer.class, "created").clear();
        empty(QfqBaseInitializer.class, "sdkInfo");
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "privacyConfirmed", false);
        ReflectionHelpers.<Map<?, ?>>getStaticField(QfqFunctionUtil.class, "lastRun").clear();
        IdentifyHelper.pairTypeIds = new int[]{4, 5};
        IdentifyHelper.cachedTypeIds = null;
        SignInActivity.isOpen = false;
        ReflectionHelpers.setStaticField(BaseRoundRedPacketRewardDialog.class, "sShown", false);
        ReflectionHelpers.setStaticField(RoundRedPacketRewardDialog.class, "retryCount", 0);
        FlagConfig.memberFlowPending = false;
        FlagConfig.welfarePending = false;
        PrivacyActivity.privacyShowing = false;
        empty(PermissionActivity.class, "items");
        empty(CaptchaActivity.class, "resultCallback");
        ReflectionHelpers.<Map<?, ?>>getStaticField(WithdrawTipActivity.class, "callbacks").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(RewardReporter.class, "CALLBACKS").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(ResultReporter.class, "CALLBACKS").clear();
        empty(MNScanManager.class, "config");
        empty(MNScanManager.class, "callback");
        empty(DJXSdk.class, "config");
        for (String store : new String[]{"localStore", "primaryStore", "secondaryStore", "sessionStore"}) {
            empty(ServiceLocator.class, store);
        }
        empty(AppContextHolder.class, "appContext");
        empty(BaseApplication.class, "instance");
    }

    /** The history database closes; MMKV and Glide let go of the test's Application. */
    private static void endStorage() {
        DaoSession session = HistoryManager.getInstance().getSession();
        if (session != null) {
            session.getDatabase().close();
        }
        renew(HistoryManager.getInstance());
        endRounds();
        empty(MMKV.class, "appContext");
        empty(MMKV.class, "defaultInstance");
        Glide.tearDown();
    }

    /**
     * The round red packets stop; their base reads a stored flag as it is made, so they are made on empty storage
     * (the ending test's, which no later test sees), as a new process makes them on its first start.
     */
    private static void endRounds() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE).edit().clear().commit();
        for (RewardController rounds : new RewardController[]{RoundRedPacketManager.getInstance(), GameAdBridge.getInstance()}) {
            ValueAnimator progress = ReflectionHelpers.getField(rounds, "progressAnimator");
            if (progress != null) {
                progress.cancel();
            }
            renew(rounds);
        }
    }

    /** As Android ends an activity: paused if resumed, stopped if started, then destroyed. */
    private static void destroy(Activity activity, int state) {
        if (state == RESUMED) {
            ReflectionHelpers.callInstanceMethod(activity, "performPause");
        }
        if (state >= STARTED) {
            ReflectionHelpers.callInstanceMethod(activity, "performStop",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test end"));
        }
        ReflectionHelpers.callInstanceMethod(activity, "performDestroy");
    }

    /** utilcodex: the Application it was given, the activities it follows and its preference handles. */
    private static void endUtils() {
        Application app = ReflectionHelpers.getStaticField(Utils.class, "sApp");
        if (app != null) {
            ReflectionHelpers.callStaticMethod(Utils.class.getClassLoader(), "com.blankj.utilcode.util.UtilsBridge",
                    "unInit", ClassParameter.from(Application.class, app));
        }
        empty(Utils.class, "sApp");
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
    }

    /** A singleton as a new process makes it: each of its fields as a new instance has it. */
    private static void renew(Object singleton) {
        Object fresh = ReflectionHelpers.callConstructor(singleton.getClass());
        for (Class<?> type = singleton.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        field.set(singleton, field.get(fresh));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    private static void empty(Class<?> owner, String field) {
        ReflectionHelpers.setStaticField(owner, field, null);
    }
}
