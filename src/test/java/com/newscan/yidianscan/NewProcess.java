package com.newscan.yidianscan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.AdStart;
import app.core2.AppContextHolder;
import galvolix.rtsxpomj5.uqof6.BaseApplication;
import sdk.AdManager2;

/**
 * Robolectric runs every test of a run in one class loader, so in one app process: the app's singletons, the
 * activities a test opened and the stand-ins' switches outlive the test. end() closes each test as the app's process
 * would end, so that the next one starts from what a new process has, whatever ran before it: the activities still
 * open are destroyed (with the dialogs added to them), the ad state goes back to before the start-up (AdStart.off)
 * and the process-wide holders are empty again.
 */
public final class NewProcess {
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;
    /** The activities open now, in the order they were created, with how far each has come. */
    private static final Map<Activity, Integer> open = new LinkedHashMap<>();

    private NewProcess() {
    }

    static void track(Application app) {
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

    static void end() {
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
            renew(AdManager2.getInstance());
            empty(AppContextHolder.class, "appContext");
            empty(BaseApplication.class, "instance");
            empty(MMKV.class, "appContext");
            empty(MMKV.class, "defaultInstance");
            endUtils();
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
