package scanner.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import config.AdConfig;
import sdk.AdManager2;
import annotation.NullableMarker;
import app.core2.AppContextHolder;
import event.AuditEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util4.FileUtils2;
import flags.FlagConfig;
import app.api.IdentifyHelper;
import app.api.VipManager;
import ads.config.AdConfig2;
import loading.LoadingManager;
import app.module.ModuleManager;
import app.history.PromoConfig;
import app.sdk.ad.universal.service.UniversalSmService;
import com.example.app.application.MainApplication;
import galvolix.rtsxpomj5.uqof6.BaseApplication;
import ad.feed.ModulePagerView;
import ad.feed.ModuleTabBar;
import app.ads.AdSdkFacade;
import app.ads.AppContext;
import app.tracking.Tracker;
import app.tracking.TrackerListener;
import app.upload.UploadClient;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.newscan.yidianscan.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import feature.module.common.page.activity.BaseActivity2;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.album.TakePhotoActivity;
import com.ixletra.identify.ui.identify.camera.IdentifyCameraActivity;
import com.dorvitra.identify.ui.identify.activity.measure.MeasureActivity;
import scan.app.identify.ui.identify.activity.member.VipMemberActivity;
import app.core.newcomer.flow.AdFlowController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

public class HomeActivity extends BaseActivity2 {

    private int luckyGroupTabIndex = -1;
    private static final String TAG = HomeActivity.class.getSimpleName();

    private boolean started = false;
    private boolean mgEnabled = false;

    private TrackerListener trackerListener = new TrackerListener() {
        @Override
        public void onTimeout(long l) {
            QfqStatistics.create("mg_cre").params("l", l).send();
        }

        @Override
        public void onRetry(long l) {
            QfqStatistics.create("mg_des").params("l", l).send();
        }

        @Override
        public void onMessage(String s) {

            JSONObject jsonObject = new JSONObject();
            String time = TimeUtils.getNowString();
            try {
                jsonObject.put("d_id", AdSdkFacade.getUserName());
                jsonObject.put("time", time);
                jsonObject.put("res", s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The log is uploaded even if a field failed to go into the JSON, carrying whatever
            // fields were added.
            UploadClient client = new UploadClient();
            client.uploadLog("events", "mg_info", jsonObject);
        }
    };


    /**
     * The splash callback runs onAccountChanged, which turns loading on and schedules the queued
     * task run.
     */
    private void registerAccountListener() {
        AdFlowController.getInstance().showSplash(this, this::onAccountChanged);
    }

    private void startMgService() {

        // The listener is set before the service starts so the first callbacks are not lost;
        // startService failures are only logged.
        Tracker.getInstance().setListener(trackerListener);

        try {
            Intent intent = new Intent(getApplicationContext(), UniversalSmService.class);
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开新人福利
     */
    private void openNewcomerWelfare() {

        //发布一个事件,通知接收对象执行相应的操作 OPEN_NEWCOMER_WELFARE_EVENT值：打开新人福利
        EventBus.getDefault().post(new AuditEvent("OPEN_NEWCOMER_WELFARE_EVENT", null));

        scheduleTaskRun();
    }

    /**
     * An active VIP suppresses the startup member page, but memberFlowPending is still set to
     * true.
     */
    private boolean canShowStartupDialog() {
       if (VipManager.getInstance().isVipActive()) {
            FlagConfig.memberFlowPending = true;
            return false;
        }
        return PromoConfig.getInstance().isMembershipPage();
    }
    private void showMemberPageFlow() {
        boolean isPromoConfigGet = PromoConfig.getInstance().isMembershipPage();
        // Records in MMKV that the member page was shown although the promo config did not ask for
        // it.
        if(!isPromoConfigGet){
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE" , true);
        }
        VipMemberActivity.start(this); // 展示会员页面
        scheduleTaskRun();
    }

    /**
     * 桌面组件处理入口
     */
    private synchronized void handleWidgetIntent() {
        // Synchronized because both onCreate and onPageReady can call this; the pending intent is
        // cleared at the end on every path, so each widget intent runs at most once.
        if (BaseApplication.instance instanceof MainApplication &&
            ((MainApplication) BaseApplication.instance).getPendingIntent() != null) {
            Intent intent = ((MainApplication) BaseApplication.instance).getPendingIntent();
            if (intent != null) {
                String source = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(source)) {
                    if (source.equals("appWidget")) {
                        // 来自 widget
                        Bundle bundle = intent.getBundleExtra("dataBundle");
                        if (bundle != null) {
                            // Both keys default to -1 when absent; a widget tap carrying neither
                            // counts as a plain home-page visit.
                            int jumpType = bundle.getInt("jumpType", -1);
                            int identifyType = bundle.getInt("IDENTIFY_TYPE", -1);

                            if (jumpType == -1 && identifyType == -1) {
                                QfqStatistics.create("touchWidgets_function")
                                             .params("touchWidgets_function_type", "\u8fdb\u5165\u9996\u9875")
                                             .send(); //widget 统计：首页
                            }
                            // Without camera permission only the toast is shown, whatever jumpType
                            // is, including the home-page case above.
                            if (PermissionUtils.isGranted("CAMERA")) {
                                // 工具
                                if (jumpType == 1) {
                                    Intent measure = new Intent(this, MeasureActivity.class);
                                    measure.putExtra("source", source);
                                    startActivity(measure);
                                }
                                // AI 识别
                                else if (jumpType == 2) {
                                    // identifyType 2 opens the camera directly; any other value
                                    // goes to AI identify, which receives the whole bundle.
                                    if (identifyType == 2) {
                                        // 拍照
                                        TakePhotoActivity.startFromWidget(this);
                                    } else {
                                        Intent aiIdentify = new Intent(this, IdentifyCameraActivity.class);
                                        aiIdentify.putExtra("dataBundle", bundle);
                                        aiIdentify.putExtra("source", source);
                                        startActivity(aiIdentify);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                            }
                        }
                    }
                }
            }

            ((MainApplication) BaseApplication.instance).setPendingIntent(null);
        }
    }

    private void onAccountChanged(AdConfig config) {
        LoadingManager.getInstance().setLoading(true);
        scheduleTaskRun();
    }

    /**
     * QFQ 页在首位且广告就绪时返回 true
     */
    private boolean isGuideNeeded() {
        // Guide flows need the QFQ_INDEX module in the first position and a ready ad manager; a
        // null manager counts as not ready.
        if (pagerView == null) {
            return false;
        }
        int index = pagerView.getModulePosition("QFQ_INDEX");
        boolean isReady = AdManager2.getInstance() == null ? false : AdManager2.getInstance().isReady();
        return index == 0 && isReady;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {

        // The widget intent is stored before super.onCreate so it survives until the pager is
        // ready; it is handled here only when a previous page already set launched, otherwise
        // onPageReady handles it.
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                if (BaseApplication.instance instanceof MainApplication) {
                    ((MainApplication) BaseApplication.instance).setPendingIntent(getIntent());
                    if (((MainApplication) BaseApplication.instance).launched) {
                        handleWidgetIntent();
                    }
                }
            }
        }


        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (ServiceUtils.isServiceRunning(UniversalSmService.class)) {
                Intent stopIntent = new Intent(getApplicationContext(), UniversalSmService.class);
                stopService(stopIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AdFlowController.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mgEnabled) {
            Tracker.getInstance().setListener(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Cancelling the timer keeps a pending task from posting to the UI after the activity is
        // destroyed.
        if (refreshTimer != null) {
            refreshTimer.cancel();  // 取消定时器任务
            refreshTimer.purge(); // 清理定时器资源
        }

        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }

    /**
     * 监听小红点通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(AuditEvent messageEvent) {
        if (messageEvent == null || StringUtils.isEmpty(messageEvent.type)) {
            return;
        }
        if (messageEvent.type.equals("REFRESH_RED_DOT") && messageEvent.data instanceof Boolean) {
            boolean display = (boolean) messageEvent.data;
            // Dot events are ignored until updateLuckyGroupDot has found the lucky-group tab
            // index, first tried in onPageShown.
            if (luckyGroupTabIndex != -1) {
                updateRefreshTimer(display);    // 刷新圆点状态
            }
        }
    }

    /**
     * 刷新圆点状态
     */
    private void updateLuckyGroupDot(boolean dot) {
        if (pagerView != null) {
            // 更新小圆点
            if (pagerView.getBottomTabView() != null) {
                if (luckyGroupTabIndex == -1) {
                    // The lookup repeats on each call while the tab is not found; once found the
                    // index is kept.
                    luckyGroupTabIndex = pagerView.findPageByUrl(AppContextHolder.getBaseUrl() + "luckygroup/chat/list2");
                }
                if (luckyGroupTabIndex != -1) {
                    // 更新圆点状态
                    pagerView.getBottomTabView().setDotState(luckyGroupTabIndex, dot ? 0 : 8);
                }
            }
        }
    }

    private boolean timerActive = false;
    private TimerTask refreshTask;
    private Timer refreshTimer;

    // 隐藏幸运分组小红点时，20 秒后重新显示
    private void updateRefreshTimer(boolean dot) {

        updateLuckyGroupDot(dot);   // 更新小圆点状态

        // Hiding starts one 20 000 ms timer; further hide requests are ignored while it is
        // pending. Showing cancels any pending task.
        if (!dot) {
            if (timerActive) {
                return;
            }
            timerActive = true;

            // The single Timer thread is reused across hides and is only cancelled in onDestroy.
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }

            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerActive = false;
                            updateLuckyGroupDot(true);
                            try {
                                refreshTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // 20 秒后重新显示小红点
            refreshTimer.schedule(refreshTask, 20000);
        } else {
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            timerActive = false;
        }
    }

    @Override
    public void onResume() {
        // started is set in initUi, so this restart only happens on resumes after initUi has run,
        // and only if the service stopped.
        if (started && mgEnabled) {
            boolean running = ServiceUtils.isServiceRunning(UniversalSmService.class);
            if (!running) {
                startMgService();
            }
        }
        super.onResume();
    }

    @Override
    public void onPageShown() {
        super.onPageShown();

        updateLuckyGroupDot(true);
    }

    @Override
    public void onPageReady(int currentItem) {
        super.onPageReady(currentItem);

        // launched is set before handleWidgetIntent so that later widget launches in onCreate are
        // handled at once instead of waiting for the pager.
        if (BaseApplication.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication.instance).launched = true;
        }

        // 桌面组件
        handleWidgetIntent();
        if (pagerView != null) {
            // Tab positions are read once when the listener is set; -1 means the module is absent
            // and never matches a tab.
            int identifyTabIndex = pagerView.getModulePosition("QFQ_IDENTIFY");
            int aiTabIndex = pagerView.getModulePosition("QFQ_AI");
            pagerView.setOnTabSelectedListener(new ModuleTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int currentItem) {
                    if (identifyTabIndex != -1 && identifyTabIndex == currentItem) {
                        // 识别标签
                        IdentifyHelper.getInstance().flagLiveData.setValue(true);
                    } else if (aiTabIndex != -1 && aiTabIndex == currentItem) {
                        // AI 标签
                        IdentifyHelper.getInstance().freeUseState.setValue(true);
                    }

                    IQfqModule module = pagerView.getModule(currentItem);
                    if (module != null && module.getConfig() != null) {
                        String desc = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        QfqStatistics.create("navigationBar_function")
                                     .params("navigationBar_function_desc", desc).send();
                    }
                    // Opening the lucky-group tab hides its dot and starts the 20-second re-show
                    // timer.
                    if (currentItem != -1 && luckyGroupTabIndex != -1 && currentItem == luckyGroupTabIndex) {
                        updateRefreshTimer(false);
                    }
                }
            });
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public Runnable getPendingTask() {
        return () -> {
            registerAccountListener();
        };
    }

    @Override
    public void initialize() {
        // The member-page flow is queued before super.initialize and the welfare flow after it;
        // both only run when the guide is needed.
        if (isGuideNeeded() && canShowStartupDialog()) {
            FlagConfig.memberFlowPending = true;
            postTask(this::showMemberPageFlow);
        }
        super.initialize();
        if (isGuideNeeded()) {
            FlagConfig.welfarePending = true;
            postTask(this::openNewcomerWelfare);
        }
    }

    @Override
    public void initUi() {
        AdFlowController.getInstance().attachSplashActivity(this);

        IdentifyHelper.getInstance().setActivity(this);

        started = true;

        // mgEnabled is true only when the user info reports mg as exactly "1"; a missing user info
        // leaves it false.
        if (AppContext.getSdk().getSession() != null) {
            String mg = AppContext.getSdk().getSession().getMg();
            if (!StringUtils.isEmpty(mg) && "1".equals(mg)) {
                mgEnabled = true;
            }
        }

        if (mgEnabled) {
            startMgService();
        }


    }

    public void loadBottomNavigation() {
        try {
            String json = FileUtils2.readAssetText(this, "local_tab/test.json");
            if (!QfqStringUtil.isStringEmpty(json)) {
                // Every space is removed before parsing, including spaces inside string values; on
                // an empty file or a parse failure the navigation list stays unchanged.
                json = json.replaceAll(" ", "");
                AdConfig2.BottomNavigationList list = QfqStringUtil.fromJson(json, AdConfig2.BottomNavigationList.class);
                if (list != null) {
                    ModuleManager.getInstance().setNavigationList(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
