/*
 * Hosts a user-center screen with a settings-style RecyclerView list, a panel of at most two
 * server-supplied task entries, a banner slot and timed interstitial ads. onCreateView inflates
 * the subclass layout, reads ad ids and timings from saved state or arguments, builds the list,
 * then triggers the ads and the task request. Banner and interstitial display are each gated by a
 * boolean flag that the shared Handler sets back to true after a delayed post, and ads are tried
 * again whenever the fragment becomes visible. List rows come from the subclass's initial list or
 * from ConfigManager's LiveData, and a row's click is dispatched on its type string.
 */
package galvolix.rtsxpomj5.uqof6.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.core.InterstitialAdLoader;
import ads.display.AdDisplayHelper;
import app.ads.AdSdkFacade;
import app.device.DiagnosticLauncher;
import app.device2.NetworkUtils2;
import app.files.HttpRequest;
import app.reward.model.MenuItem2;

import com.telrevo.sdk.checkin.holder.InfoViewHolder;
import com.app.core.R;
import app.core.module.ui.PermissionActivity;
import app.core.module.ui.SettingsActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import event.MessageEvent;

import common.AdHolder;
import app.core2.AppContextHolder;
import config.ConfigManager;

import codec.StringDecoder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * Bundle keys shared by the fragment arguments and the saved instance state, so both read
     * paths in onCreateView(Bundle) use the same names.
     */
    public static final String KEY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DELAY    = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_ID    = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_INTERSTITIAL_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private View rootView;
    private String adId;
    private Handler handler;
    private String interstitialAdId;
    /**
     * Banner cooldown in milliseconds, derived from a seconds argument that is raised to at least
     * 60.
     */
    private int adIntervalMs;
    /**
     * Delay in milliseconds before another interstitial may show; it stays -1 when the argument is
     * absent, which keeps scheduleInterstitial from re-arming the interstitial.
     */
    private int adDelayMs;
    /**
     * Banner gate: cleared by startAdCooldown and set again by markAdShowable once adIntervalMs
     * has elapsed.
     */
    private boolean adShowable;
    /**
     * Interstitial gate: cleared before each request so repeated visibility changes do not request
     * twice, and set again by markInterstitialReady after adDelayMs.
     */
    private boolean interstitialReady;

    /**
     * Starts empty so getItemCount returns 0 until an initial list or LiveData data replaces the
     * reference.
     */
    private List<AdHolder> dataList = new ArrayList<>();

    // 彩蛋
    private long lastClickTime;
    /**
     * Counts taps on the hidden row that land within 800 ms of the previous tap; the seventh
     * consecutive tap opens the diagnostics.
     */
    private long clickCount;
    // 彩蛋

    {
        lastClickTime = 0;
        clickCount = 0;
        adIntervalMs = 0;
        adDelayMs = 0;
        adShowable = true;
        interstitialReady = true;
        // The no-argument Handler is tied to the Looper of the thread constructing the fragment,
        // so the delayed flag resets run on that thread.
        handler = new Handler();
    }

    public UserCenterFragment() {}

    public abstract void initContent();

    /**
     * Returning a non-empty list makes the fragment use it as the rows and skip observing
     * ConfigManager's LiveData entirely.
     */
    public abstract ArrayList<AdHolder> getInitialList();

    /**
     * 初始化
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because findViewById below reads rootView and returns null until it is
        // set.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must run before showInterstitialAd so that the ad ids and timings are already loaded
        // when the first banner and interstitial are requested.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initContent();
        showInterstitialAd();
        // Fetches the task panel after the list and ads; it is skipped entirely when there is no
        // network.
        loadTaskList();
        return rootView;
    }

    public abstract int getContentLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping pending posts stops markAdShowable and markInterstitialReady from running
            // after the fragment is destroyed and releases the fragment references they hold.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // 回到前台展示插屏广告
        if (isVisible) {
            // Each return to visibility retries the ads, but showInterstitialAd only shows what
            // the two gates currently allow.
            showInterstitialAd();
        }
    }

    /**
     * Searches only inside this fragment's inflated view; returns null before onCreateView has
     * inflated it.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * 子Fragment如果有需要保存数据的话则重写此方法并且super
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are stored already converted to milliseconds, which is why the restore branch
        // reads them back without the seconds conversion.
        outState.putInt(KEY_INTERVAL, adIntervalMs);
        outState.putInt(KEY_DELAY, adDelayMs);
        outState.putString(KEY_AD_ID, adId);
        outState.putString(KEY_INTERSTITIAL_AD_ID, interstitialAdId);
        super.onSaveInstanceState(outState);
    }

    /*==============================插屏广告================================*/

    public void onCreateView(Bundle savedInstanceState) {
        // Saved state wins over arguments; only the four stored values are restored, while the two
        // gates keep their initializer value of true.
        if (savedInstanceState != null) {
            adIntervalMs = savedInstanceState.getInt(KEY_INTERVAL);
            adDelayMs = savedInstanceState.getInt(KEY_DELAY);
            adId = savedInstanceState.getString(KEY_AD_ID);
            interstitialAdId = savedInstanceState.getString(KEY_INTERSTITIAL_AD_ID);
            return;
        }

        Bundle argument = getArguments();
        if (argument != null) {
            // Seconds are floored at 60 and then converted: an argument of 30 gives 60000 ms, 90
            // gives 90000 ms, and a missing key reads as 0, giving 60000 ms.
            adIntervalMs = Math.max(argument.getInt(KEY_INTERVAL), 60) * 1000;
            // -1 marks a missing delay; for example, no delay key leaves adDelayMs at -1 and turns
            // the interstitial off from the start.
            adDelayMs = argument.getInt(KEY_DELAY, -1);
            adId = argument.getString(KEY_AD_ID);
            interstitialAdId = argument.getString(KEY_INTERSTITIAL_AD_ID);
            if (adDelayMs == -1) {
                interstitialReady = false;
            } else {
                adDelayMs = Math.max(adDelayMs, 60) * 1000;
            }
        } else {
            // 没有argument则全用默认值
            adIntervalMs = 60 * 1000;
            // Without arguments both timings default to one minute and the interstitial gate keeps
            // its initial value of true.
            adDelayMs = 60 * 1000;
            adId = StringDecoder.decode(new byte[]{}, new byte[]{});
            interstitialAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /*==============================插屏广告================================*/

    private void showInterstitialAd() {
        try {
            // Quits quietly when the fragment is detached, the view is not inflated yet, or the
            // layout has no ad container.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null) {
                return ;
            }

            // 网络连接才请求广告
            if (!NetworkUtils2.isConnected()) {
                // Neither ad is attempted offline, and neither gate changes, so the next
                // visibility retries them.
                return ;
            }

            // 判断是否显示banner广告
            if (adShowable) {
                FrameLayout adLayout = (FrameLayout) findViewById(R.id.advertIv);
                // Showing the banner starts its cooldown immediately, so a visibility change
                // within adIntervalMs skips the banner while still allowing the interstitial.
                adLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.showBannerAd(getActivity(), adLayout, adId, null);
                // 开始计算小间隔
                startAdCooldown();
            }

            // 判断是否显示插屏
            if (isVisible && interstitialReady) {
                // Cleared before the request; it is re-armed only through scheduleInterstitial
                // from onDismiss or onError, so a show that never reports either callback leaves
                // it off.
                interstitialReady = false;
                AdDisplayHelper.showInteractionAdWithFlag(getActivity(), 2, interstitialAdId,true, new InterstitialAdLoader.InterstitialListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal and failure both wait adDelayMs before the next interstitial
                        // may show.
                        scheduleInterstitial();
                    }

                    @Override
                    public void onError(int e, String s) {
                        scheduleInterstitial();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadTaskList() {
        if (!NetworkUtils2.isConnected()) {
            return ;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends a GET built from the application context, so the request does not depend on the
        // fragment's own context.
        HttpRequest.newGetFor(AppContextHolder.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).withParams(json).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // The response can arrive after the fragment has been detached; returning here
                // avoids touching views or getActivity() in that case.
                if (data == null || !isAdded()) {
                    return;
                }

                JSONObject obj = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (obj != null && obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Parses the nested array into MenuItem2 objects; a null or empty result
                    // leaves the panel's existing children untouched.
                    ArrayList<MenuItem2> list = (ArrayList<MenuItem2>) QfqStringUtil.fromJson(obj.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<MenuItem2>>() {}.getType());
                    if (list == null || list.isEmpty()) {
                        return ;
                    }

                    LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                    // Old entries are cleared only once a non-empty list has arrived.
                    taskPnl.removeAllViews();

                    for (MenuItem2 item : list) {
                        // The cap counts views actually added, so skipped items do not use a slot:
                        // with three items where the first app is installed, the second and third
                        // are shown.
                        if (taskPnl.getChildCount() >= 2) {
                            break;
                        }

                        int action = item.action;
                        // Action 4 entries whose package is already installed are skipped, so that
                        // only apps not yet installed are offered.
                        if (action == 4) {
                            // 只显示未安装的
                            if (item.actionSetting != null && AdSdkFacade.isPackageInstalled(getActivity(), item.actionSetting.packageName, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                continue;
                            }
                        }

                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);

                        TextView titleTv = itemView.findViewById(R.id.titleTv);
                        TextView descTv = itemView.findViewById(R.id.descTv);
                        TextView moreTv = itemView.findViewById(R.id.moreTv);
                        // The label on the right depends only on whether the action is 4 or any
                        // other value.
                        moreTv.setText(action == 4 ? StringDecoder.decode(new byte[]{95,0,48,80,6,5,82,26,61,93,52,46}, new byte[]{}) : StringDecoder.decode(new byte[]{50,31,94,81,88,7,51,43,112,83,73,63}, new byte[]{}));
                        ImageView iconIv = itemView.findViewById(R.id.imageIv);
                        titleTv.setText(item.title);
                        descTv.setText(item.desc);
                        QfqImageUtil.load(iconIv, item.icon);
                        itemView.setOnClickListener(v -> {
                            // Without actionSetting a tap does nothing, and no task action is
                            // reported either.
                            if (item.actionSetting == null) {
                                return;
                            }
                            if (action == 4) {
                                AdSdkFacade.downloadApp(getActivity(), item.actionSetting.url, item.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (action == 6) {
                                DiagnosticLauncher.openPageWithParam(getActivity(), item.actionSetting.url, item.title);
                            } else if (action == 7) {
                                AdSdkFacade.startAction(1, item.actionSetting.url, null, getActivity());
                            }

                            // Reported after the action is started, for actions 4, 6 and 7 and for
                            // any other action value alike, so the server sees a tap on every
                            // entry that has actionSetting.
                            sendTaskAction(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.id, "");
                        });
                        taskPnl.addView(itemView);
                    }
                }
            }
        });
    }

    private void sendTaskAction(String action, String data) {
        // An empty action sends nothing; JSON put failures are only logged, and the request still
        // goes out.
        if (TextUtils.isEmpty(action)) {
            return ;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The response callback overrides nothing, so the result of this report is ignored.
        HttpRequest.newGetFor(AppContextHolder.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).withParams(json).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
        });
    }

    /**
     * 最小间隔展示广告
     */
    private void scheduleInterstitial() {
        // A negative delay means the interstitial is disabled, so the gate is never re-armed.
        if (adDelayMs < 0) {
            return ;
        }
        interstitialReady = false;
        handler.postDelayed(this::markInterstitialReady, adDelayMs);
    }

    /**
     * 间隔一定时间广告后设置显示
     */
    private void markInterstitialReady() {
        interstitialReady = true;
    }

    /**
     * 最小间隔展示广告
     */
    private void startAdCooldown() {
        adShowable = false;
        // Posts a single reset after adIntervalMs, so the banner gate reopens at most once per
        // cooldown.
        handler.postDelayed(this::markAdShowable, adIntervalMs);
    }

    /**
     * 间隔一定时间广告后设置显示
     */
    private void markAdShowable() {
        adShowable = true;
    }

    /*==============================子类实现================================*/

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void onBindItem(InfoViewHolder holder, AdHolder item) {}

    /*==============================子类实现================================*/

    private RecyclerView.Adapter<InfoViewHolder> adapter;

    private void initRecyclerView() {
        final ConfigManager configManager = ConfigManager.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows use getItemLayoutId, so a subclass can swap the row layout while the
                // binding below still expects moreIv and moreTv.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {
                final AdHolder info = dataList.get(position);
                holder.bindInfo(info.title, info.count, info.desc);
                // The arrow icon and the text are exclusive: an empty moreText shows the arrow and
                // blanks the text, while a non-empty one hides the arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(info.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(info.moreText) ? "" : info.moreText);
                holder.itemView.setOnClickListener(v -> {
                    ConfigManager.ClickInterceptor interceptor = configManager.getClickInterceptor();
                    if (interceptor != null) {
                        // An interceptor returning true consumes the click and skips the built-in
                        // dispatch; false or no interceptor falls through to it.
                        boolean result = interceptor.onItemClick(position, info);
                        if (result) {
                            return;
                        }
                    }
                    // 按条目类型分发点击
                    String type = info.type;
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.openStatusPage(getActivity());
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.openLogPage(getActivity());
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.openReportPage(getActivity());
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.openAccountPage(getActivity());
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.openSessionPage(getActivity());
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 彩蛋
                        long curTime = System.currentTimeMillis();
                        // A gap above 800 ms restarts the count at 1 and posts the event; for
                        // example, taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms reach a
                        // count of 7 on the last tap.
                        if (curTime - lastClickTime > 800) {
                            clickCount = 1;
                            MessageEvent.getInstance().post(getActivity(), true);
                        } else {
                            clickCount++;
                            // After the reset to 0, the next quick tap makes the count 1, so seven
                            // more quick taps are needed to trigger again.
                            if (clickCount == 7) {
                                clickCount = 0;
                                DiagnosticLauncher.showDiagnostics(getActivity());
                            }
                        }
                        // Updated on every tap, so each gap is measured from the previous tap
                        // rather than from the first one.
                        lastClickTime = System.currentTimeMillis();
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Permission
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 设置
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.startDetailActivity(getActivity());
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DiagnosticLauncher.openVersionPage(getActivity());
                    } else {
                        openUnknownAction(info.type);
                    }
                });
                // Called last, after the default binding and click listener, so subclass code can
                // override either of them.
                onBindItem(holder, info);
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        });

        // 如果子类有提供初始值
        ArrayList<AdHolder> initialList = this.getInitialList();
        // A null or empty initial list falls back to the LiveData, observed with the view
        // lifecycle so that updates stop when the view is destroyed.
        if (initialList != null && !initialList.isEmpty()) {
            dataList = initialList;
            this.adapter.notifyDataSetChanged();
        } else {
            configManager.getDataLiveData().observe(getViewLifecycleOwner(), this::updateDataList);
        }
    }

    public void openUnknownAction(String actionType) {

    }

    private void updateDataList(List<AdHolder> list) {
        // A null emission keeps the current rows.
        if (list == null) {
            return ;
        }
        // The list reference replaces the previous one and the whole adapter is refreshed, with no
        // per-item diffing.
        dataList = list;
        this.adapter.notifyDataSetChanged();
    }
}
