/*
 * Home-screen widget whose tiles open ShortcutEntryActivity, with a shared-preferences flag
 * recording whether the widget is placed. onUpdate builds one RemoteViews and gives each tile a
 * PendingIntent with its own request code and jumpType/IDENTIFY_TYPE pair. requestPinWidget asks
 * the launcher to pin the widget and passes the broadcast from createPinIntent, which returns to
 * onReceive as the PIN_WIDGET action so success is toasted and reported. onEnabled and onDisabled
 * keep the flag in step.
 */
package com.obmeren.identify.ui.identify.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.obmeren.identify.R;
import app.module.identify.ui.identify.activity.ShortcutEntryActivity;

import vch.qqf.common.QfqStatistics;

/**
 * Implementation of App Widget functionality.
 */
public class ScanWidgetProvider extends AppWidgetProvider {

    private RemoteViews remoteViews;
    private ComponentName componentName;
    private final String tag = "ScanAppWidget";
    /**
     * Built from the package name on the first onReceive; it must equal the action that
     * createPinIntent sets.
     */
    private String pinAction;

    /**
     * 判断桌面小部件是否已添加
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            ComponentName cn = new ComponentName(context, ScanWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(cn);
            // Only ever sets the flag to true; with no ids the stored value from earlier onEnabled
            // or onDisabled calls decides the result.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first dispatches the standard widget broadcasts to onUpdate, onEnabled
        // and onDisabled.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();

            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // There may be multiple widgets active, so update all of them
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName = new ComponentName(context, ScanWidgetProvider.class);

        // Arguments are request code, jumpType and IDENTIFY_TYPE, with -1 meaning unset. Each tile
        // needs a distinct code: under FLAG_UPDATE_CURRENT, equal codes for the same activity
        // would share one PendingIntent and its last extras.
        PendingIntent clickPendingIntent1 = createActivityIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, clickPendingIntent1);
        PendingIntent clickPendingIntent2 = createActivityIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, clickPendingIntent2);
        PendingIntent clickPendingIntent3 = createActivityIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, clickPendingIntent3);
        PendingIntent clickPendingIntent4 = createActivityIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, clickPendingIntent4);

        // The widget background opens the entry activity with both types unset.
        PendingIntent clickPendingIntent5 = createActivityIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, clickPendingIntent5);

        // The same RemoteViews goes to every id, so all instances show identical tiles.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    public static PendingIntent createPinIntent(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(packageName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanWidgetProvider.class));
        if (context == null) {
            return null;
        }
        //高版本需要显示声明
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a PendingIntent must state its mutability, which FLAG_IMMUTABLE
            // does.
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE; // 不可变 防崩溃
        }
        return PendingIntent.getBroadcast(context, 300, intent, flag);
    }

    private PendingIntent createActivityIntent(Context context, int reqCode, int jumpType, int identifyType) {
        Intent intent = new Intent(context, ShortcutEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        intent.putExtra("source", "appWidget");
        // The types travel inside the nested "dataBundle", while "source" is a top-level extra.
        intent.putExtra("dataBundle", bundle);

        if (context == null) {
            return null;
        }
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE; // 不可变 防崩溃
        }
        return PendingIntent.getActivity(context, reqCode, intent, flag);
    }

    /**
     * 请求添加桌面小部件
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 and launcher support; otherwise the user is told to add the
            // widget manually.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null != appWidgetManager && appWidgetManager.isRequestPinAppWidgetSupported()) {//8.0（26）支持
                ComponentName myProvider = new ComponentName(context, ScanWidgetProvider.class);
                appWidgetManager.requestPinAppWidget(myProvider, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
