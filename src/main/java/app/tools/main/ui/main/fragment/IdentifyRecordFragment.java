/*
 * Shows a carousel of server-fed banners, a 4-column grid of recent records and an embedded
 * IdentifyFunctionFragment in one ConstraintLayout. onCreateView reads the style arguments,
 * registers with EventBus, binds views and wires the record-list click. initPage then sets the
 * background, builds the banner and requests its data, fills the record grid, adds the child
 * fragment and refreshes access token types 1 to 3 when needed. Banner and record-group visibility
 * are both changed through one shared ConstraintSet cloned from parentLayout and applied back to
 * it. A REFRESH_RECORD_DATA event reloads the records, and the subscription ends in onDestroy.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.common.pub.ui.base.BaseFragment;
import app.core.data.bean.home.BannerConfig;
import com.obnevia.feature.R;
import app.identify.main.ui.main.adapter.AiRecordAdapter;
import app.module.identify.ui.identify.activity.HistoryActivity;
import app.module.identify.ui.identify.activity.HistoryDetailActivity;

import app.db.StyleRecord;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.api.FeatureNavigator;

import event.AuditEvent;

import app.util4.RequestBuilder;

import com.bumptech.glide.Glide;

import app.history.HistoryManager;
import app.history.AccessTokenManager;

import app.codec.KeyValueStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;

/**
 * AI识图页面Fragment
 */
public class IdentifyRecordFragment extends BaseFragment {
    /**
     * The default 2 falls to the default branch of updateBackgroundColor.
     */
    private int indexStyleType = 2; // 样式类型，默认为2
    private String typeIds; // 类型ID
    private ConstraintSet constraintSet;
    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Null until a banner request succeeds, then replaced by the list from the response.
     */
    private List<BannerConfig.BannerItemData> bannerItems;

    private LinearLayout recordLayout;
    private RecyclerView historyRecyclerView;
    private AiRecordAdapter historyAdapter;
    private Group recordGroup;
    private ConstraintLayout parentLayout;
    private FrameLayout frameContainer;

    /**
     * 创建带参数的Fragment实例
     * @param indexStyleType 样式类型
     * @param typeIds 类型ID
     */
    public static IdentifyRecordFragment newInstance(int indexStyleType, String typeIds) {
        // Arguments travel in a Bundle so they survive recreation of the fragment by the
        // framework.
        Bundle args = new Bundle();
        IdentifyRecordFragment fragment = new IdentifyRecordFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取内容布局ID
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取传入的参数
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // onCreateView can run again for the same instance while the earlier registration is still
        // active, because unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册订阅者
            EventBus.getDefault().register(this);
        }

        // Views and the ConstraintSet must exist before the click wiring and initPage use them.
        initViews();

        initClickEvents();

        // 初始化页面内容
        initPage();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // 必须解注册，否则多次进入组件页面，会多次注册订阅者并执行相应的事件响应
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent event) {
        // Only the exact message REFRESH_RECORD_DATA triggers a reload; null events and other
        // messages are ignored. The MAIN thread mode lets the reload touch views.
        if (event != null && !StringUtils.isEmpty(event.message)) {
            if (event.message.equals("REFRESH_RECORD_DATA")) {
                loadHistoryRecords();
            }
        }
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyRecyclerView = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        parentLayout = findViewById(R.id.cl_parent);

        // 设置ConstraintSet用于动态修改约束
        constraintSet = new ConstraintSet();
        // Every later setVisibility edits this copy, and applyTo pushes the whole set to the
        // layout.
        constraintSet.clone(parentLayout);
    }

    private void initClickEvents() {
        // 设置记录布局点击事件
        QfqFunctionUtil.setClickEvent(recordLayout, this::openRecordList);
    }

    /**
     * 更新广告位显示状态
     * 根据广告数据决定是否显示广告位
     */
    private void updateBannerVisibility() {
        // The return value is not used, so the size check sees bannerItems as that call leaves it.
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);

        // Hiding the banner through the ConstraintSet rather than on the view lets views
        // constrained to it move up.
        if (bannerItems == null || bannerItems.size() <= 0) {
            // 广告数据为空，隐藏Banner并调整其他视图位置
            constraintSet.setVisibility(banner.getId(), View.GONE);
        } else {
            // 广告数据有效，显示Banner并应用约束变更
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                // 更新Banner数据
                banner.setDatas(bannerItems);
            }

        }
        // Applies the visibility change to the layout; without it the edit to constraintSet has no
        // visible effect.
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 更新背景颜色
     */
    private void updateBackgroundColor() {
        // Styles 5 and 6 get pub_identify_fff2f7ff; every other value, e.g. the default 2, gets
        // pub_identify_ffffffff.
        switch (indexStyleType) {
            case 5:
            case 6:
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
    }

    private void openRecordList() {
        // 跳转到记录列表页面
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化历史记录列表
     * 配置RecyclerView和适配器，加载历史记录数据
     */
    private void initHistoryList() {
        // 设置布局为网格布局，每行4列
        historyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // 添加网格间距
        historyRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), 4, false));

        // 初始化历史记录适配器
        historyAdapter = new AiRecordAdapter(new AiRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(StyleRecord record) {
                // Null records are ignored.
                if (record == null) return;
                // 处理记录项点击事件，跳转至对应的详情页面
                KeyValueStore.getInstance().putValue("HISTORY_DETAIL_DATA", record);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });

        historyRecyclerView.setAdapter(historyAdapter);

        // 加载历史记录数据
        loadHistoryRecords();
    }

    /**
     * 初始化Banner横幅
     * 配置Banner适配器和事件监听器
     */
    private void initBanner() {
        // bannerItems is still null here when no earlier response has arrived; the items arrive
        // later through banner.setDatas in updateBannerVisibility.
        bannerAdapter = new BannerImageAdapter<BannerConfig.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerConfig.BannerItemData data, int position, int size) {
                // Items without a picture URL are not loaded by Glide.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IdentifyRecordFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);

        banner.setOnBannerListener(new OnBannerListener<BannerConfig.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerConfig.BannerItemData data, int position) {
                // A non-empty URL is opened as a feature name through FeatureNavigator; an empty
                // one makes the click do nothing.
                if (data == null) return;
                // 处理广告位内容点击事件
                String linkUrl = data.getUrl();
                if (!StringUtils.isEmpty(linkUrl)) {
                    FeatureNavigator.getInstance().openFeatureByName(getActivity(), linkUrl);
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(SizeUtils.dp2px(10));

        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff);
        banner.setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7));
        banner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        banner.setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests the carousel list for banner position 8.
        loadBannerData(8);
    }

    /**
     * 加载历史记录数据
     */
    private void loadHistoryRecords() {
        // 获取最近的识图记录
        List<StyleRecord> list = HistoryManager.getInstance().getRecentRecords();
        // A null or empty list hides the whole record group; any record shows it.
        if (list == null || list.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);

        // 更新适配器数据
        if (historyAdapter != null) {
            historyAdapter.setItems(list);
        }
    }

    /**
     * 加载广告位数据
     * 从服务器获取广告位数据并更新UI
     *
     * @param position 广告位置标识
     */
    private void loadBannerData(int position) {
        String url = AdManager2.getInstance().getBaseUrl();
        // Sends a POST to the SDK base URL with the path and the position parameter; the response
        // is parsed into the class returned by getClazz.
        RequestBuilder.post(url, "application/carousel-chart-list").put("position", position).send(new HttpCallbacks.ObjectCallback<BannerConfig>() {
            @Override
            public void onSuccess(BannerConfig bannerData) {
                // A null response leaves the previous items and the current banner visibility
                // unchanged.
                if (bannerData != null) {
                    bannerItems = bannerData.getList();
                    // 设置Banner数据
                    updateBannerVisibility();
                }
            }

            @Override
            public Class<BannerConfig> getClazz() {
                return BannerConfig.class;
            }
        });
    }

    /**
     * 添加结果展示Fragment
     */
    private void addResultFragment() {
        // The fragment is created before the check and is dropped if this fragment is not
        // attached.
        IdentifyFunctionFragment resultFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), resultFragment, frameContainer.getId());
        }
    }

    private void initPage() {
        // 更新背景颜色
        updateBackgroundColor();
        // 初始化Banner横幅
        initBanner();
        // 初始化历史记录列表
        initHistoryList();
        // 添加结果展示Fragment
        addResultFragment();

        // 按需刷新各类型的访问令牌
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }
}
