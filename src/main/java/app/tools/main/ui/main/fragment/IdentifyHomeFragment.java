/*
 * Builds a home screen made of a banner carousel and four grids of feature tiles, where every tile
 * click passes its integer key to FeatureNavigator.openFeature. onCreateView registers with
 * EventBus, binds views and clones the constraint sets that later visibility changes are applied
 * through, fills the lists, requests carousel data and refreshes three access tokens as needed. On
 * the first resume of an instance, a logged-in user gets queued tasks: an optional membership page
 * and then a popup chain of newcomer award, sign-in dialog and measure guide. Each popup is gated
 * by a PromoConfig switch and an MMKV flag, so it shows at most once while its flag stays set.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.common.pub.ui.base.BaseFragment;
import app.core.data.bean.home.BannerConfig;
import app.core.data.bean.home.GuideItem;
import com.landerex.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.SignInEntranceView;
import app.identify.main.ui.signin.guide.MeasureGuideView;
import app.core.module.ui.module.index.identify.IndexCountAdapter;
import app.core.module.ui.module.index.identify.IndexToolAdapter;
import app.core.module.ui.module.index.identify.IndexTopAdapter;
import scan.app.identify.ui.identify.activity.member.VipMemberActivity;
import com.dorvitra.identify.ui.identify.activity.measure.MeasureActivity;
import app.core.main.ui.main.dialog.checkin.CheckInDialog;
import com.obnevia.app.module.app.ui.newcomer.NewcomerAwardDialog;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;

import callback.PermissionCallback;

import app.api.FeatureNavigator;
import app.api.IdentifyHelper;

import callback.AdCallbacks;

import event.AuditEvent;

import callback.CheckInListener;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import flags.FlagConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;

import app.history.AccessTokenManager;
import app.history.PromoConfig;

import vch.qqf.common.utils.Base64Utils;

import app.ui.decor.GridSpacingDecoration;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.LoadingDialogFragment;

public class IdentifyHomeFragment extends BaseFragment {
    /**
     * Scrolled back to the top before the measure guide is shown, so the first top tile is on
     * screen when its rectangle is measured.
     */
    private NestedScrollView scrollView;
    private ConstraintLayout contentLayout;
    /**
     * Snapshot of contentLayout taken in bindViews; banner and effects-group visibility are edited
     * here and only take effect on applyTo, so bindViews must run before refreshBanner or
     * initContent.
     */
    private ConstraintSet constraintSet;
    private ConstraintSet defaultConstraints;
    private ConstraintLayout parentLayout;

    private RecyclerView toolRecycler;
    private RecyclerView topRecycler;
    private RecyclerView countRecycler;
    private RecyclerView effectsRecycler;
    private Group effectsGroup;
    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Null until the carousel request succeeds or setBannerItems assigns it; the banner adapter is
     * created with whatever this holds at setup time, and later data reaches the banner through
     * setDatas.
     */
    private List<BannerConfig.BannerItemData> bannerItems;
    /**
     * Created lazily and reused across calls, so repeated sign-in prompts work with a single
     * dialog instance.
     */
    private CheckInDialog signInDialog;
    /**
     * Created lazily and reused; its result listener is replaced on every showCameraPermissionTip
     * call so it carries the latest type.
     */
    private CameraPermissionDialog cameraPermissionDialog;
    private LoadingDialogFragment tipDialog;
    private SignInEntranceView signInEntrance;

    private final String tag = IdentifyHomeFragment.class.getSimpleName();

    /**
     * Two-column grid with 12dp spacing; the five tiles appear in list order with keys 5, 4, 6, 3
     * and 1, each carrying a title, a description and a Lottie JSON path plus its image folder. A
     * click forwards the tile's key to openToolPage.
     */
    private void setupToolList() {
        toolRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter toolAdapter = new IndexToolAdapter();
        toolAdapter.setListener(this::onToolItemClicked);
        toolRecycler.setAdapter(toolAdapter);
        List<GuideItem> items = new ArrayList<>();
        items.add(new GuideItem(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        items.add(new GuideItem(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        items.add(new GuideItem(6, getString(R.string.pub_identify_car_identify), getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        items.add(new GuideItem(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        items.add(new GuideItem(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        toolAdapter.setItems(items);
    }

    /**
     * Must run before every setup method, since they all dereference these fields; the clone calls
     * copy each layout's constraints as they are at this moment.
     */
    private void bindViews() {
        scrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        banner = (Banner) findViewById(R.id.banner);
        topRecycler = (RecyclerView) findViewById(R.id.rv_top);
        toolRecycler = (RecyclerView) findViewById(R.id.rv_tool);
        countRecycler = (RecyclerView) findViewById(R.id.rv_count);
        effectsRecycler = (RecyclerView) findViewById(R.id.rv_gameplay_effects);
        signInEntrance = (SignInEntranceView) findViewById(R.id.sign_in_entrance_view);
        effectsGroup = (Group) findViewById(R.id.gameplay_effects_group);
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        defaultConstraints = new ConstraintSet();
        defaultConstraints.clone(parentLayout);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    /**
     * Three-column grid with 10dp spacing holding keys 1201, 1202 and 1203; the first tile is
     * animated from a Lottie asset, the other two use static sample drawables.
     */
    private void setupCountList() {
        countRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter countAdapter = new IndexCountAdapter();
        countAdapter.setListener(this::onCountItemClicked);
        countRecycler.setAdapter(countAdapter);
        List<GuideItem> items = new ArrayList<>();
        items.add(new GuideItem(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        items.add(new GuideItem(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        items.add(new GuideItem(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        countAdapter.setItems(items);
    }

    /**
     * Reuses IndexToolAdapter for two tiles, keys 10 and 9; whether this whole section is visible
     * is decided later in initContent from the login state.
     */
    private void setupEffectsList() {
        effectsRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        effectsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter toolAdapter = new IndexToolAdapter();
        toolAdapter.setListener(this::onShortcutItemClicked);
        effectsRecycler.setAdapter(toolAdapter);
        List<GuideItem> items = new ArrayList<>();
        items.add(new GuideItem(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header), "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        items.add(new GuideItem(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile), "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        toolAdapter.setItems(items);
    }

    /**
     * Top row of two tiles, keys 7 and 2; the tile at position 0 (key 7) is the one the measure
     * guide highlights in showGuideOverTopItem.
     */
    private void setupShortcutList() {
        topRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter effectAdapter = new IndexTopAdapter();
        effectAdapter.setListener(this::onShortcutEffectClicked);
        topRecycler.setAdapter(effectAdapter);
        List<GuideItem> items = new ArrayList<>();
        items.add(new GuideItem(7, getResources().getString(R.string.pub_identify_measure), "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        items.add(new GuideItem(2, getResources().getString(R.string.pub_identify_word_identify), "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        effectAdapter.setItems(items);
    }

    /**
     * Every grid's click handler lands on openToolPage with the tile's key; all four handlers
     * behave the same.
     */
    private void onShortcutItemClicked(int key) {
        openToolPage(key);
    }

    private void onCountItemClicked(int key) {
        openToolPage(key);
    }

    private void onToolItemClicked(int key) {
        openToolPage(key);
    }

    private void onShortcutEffectClicked(int key) {
        openToolPage(key);
    }

    /**
     * Queued through addTask by checkStartupPopups and starts the newcomer popup chain.
     */
    private void showNewcomerWelfareLater() {
        showNewcomerWelfare();
    }

    /**
     * With the "CAMERA" permission already granted, measuring opens at once; otherwise the
     * permission dialog is shown with type 7, the only type whose grant callback goes on to
     * openExperience.
     */
    private void openCameraWithPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openExperience();
        } else {
            showCameraPermissionTip(7);
        }
    }

    /**
     * Runs from topRecycler.post, so the grid has been laid out and child 0 exists; the tile's
     * global visible rectangle tells MeasureGuideView where to draw over the activity's content
     * view. The overlay is skipped when the fragment has no activity.
     */
    private void showGuideOverTopItem() {
        View view = topRecycler.getChildAt(0);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        MeasureGuideView guideView = new MeasureGuideView(getContext());
        if (getActivity() != null) {
            guideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), rect, new MeasureGuideView.Listener() {
                @Override
                public void onDismiss() {
                    ToastHelper.showCenterToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                    // Ad type 1 plays a reward ad with three text keys; any other type reads
                    // getExperienceFunctionAd to pick the ad form. Every callback ignores its
                    // success value and calls openCameraWithPermission, so measuring opens whether
                    // or not the ad completed.
                    if (PromoConfig.getInstance().getExperienceFunctionAdType() == 1) {
                        PopupConfig config = new PopupConfig(getActivity());
                        config.setTexts("experienceFunction_reward", "experienceFunction_fullscreen", "experienceFunction_interaction");
                        AdManager2.getVideoAd().showRewardAd(config, new AdCallbacks.VideoAdListener() {
                            @Override
                            public void onResponse(boolean success, String message) {
                                openCameraWithPermission();
                            }
                        });
                    } else {
                        int type = PromoConfig.getInstance().getExperienceFunctionAd();
                        PopupConfig config = new PopupConfig(getActivity());
                        config.setContent(PromoConfig.getInstance().getExperienceFunctionPath());
                        // Only value 1 expands the popup; for example 1 gives an expanded video
                        // ad, 2 a collapsed video ad, and 3 a collapsed interstitial.
                        if (type != 1) {
                            config.setExpanded(false);
                        } else {
                            config.setExpanded(true);
                        }
                        if (type == 3) {
                            AdManager2.getVideoAd().showInterstitialAd(config, new AdCallbacks.AdCallback() {
                                @Override
                                public void onClose(boolean success) {
                                    openCameraWithPermission();
                                }
                            });
                        } else {
                            AdManager2.getVideoAd().showVideoAd(config, new AdCallbacks.VideoAdListener() {
                                @Override
                                public void onResponse(boolean success, String message) {
                                    openCameraWithPermission();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * First link of the popup chain: when the gift switch is off or the MMKV flag is already set,
     * it goes straight on to showNextPopup. Otherwise it may open configured pages, sets the flag,
     * and shows NewcomerAwardDialog, whose close callback continues the chain.
     */
    private void showNewcomerWelfare() {
        if (!PromoConfig.getInstance().isNewPeopleGift()) {
            showNextPopup();
            return;
        }
        boolean isShowNewcomerWelfare = MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false);
        if (isShowNewcomerWelfare) {
            showNextPopup();
        } else {
            // Both navigations can fire one after the other when neither ad type equals 1; each is
            // routed through navigateToType with its own configured path.
            if (PromoConfig.getInstance().getNewPeopleGiftAdType() != 1) {
                navigateToType(PromoConfig.getInstance().getNewPeopleGiftAd(), PromoConfig.getInstance().getNewPeopleGiftPath());
            }
            if (PromoConfig.getInstance().getExperienceFunctionAdType() != 1) {
                navigateToType(PromoConfig.getInstance().getExperienceFunctionAd(), PromoConfig.getInstance().getExperienceFunctionPath());
            }
            // The flag is written before the dialog is shown, so if the show guard below fails the
            // award is not offered again and the chain stops here.
            MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
            NewcomerAwardDialog dialog = new NewcomerAwardDialog();
            dialog.setCloseCallback(new CheckInListener() {
                @Override
                public void close() {
                    if (getContext() != null) {
                        // The success text resource passes through Base64Utils.decodeStr before it
                        // is shown; the toast is skipped once the fragment has lost its context.
                        ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_get_the_success)));
                    }
                    // scheduleFinish is called before onWelfareClosed moves on to the sign-in or
                    // measure popup.
                    scheduleFinish();
                    onWelfareClosed(IdentifyHomeFragment.this);
                }
            });
            // Shows only while the fragment is attached, its child fragment manager is alive and
            // the dialog is not already added; otherwise nothing is shown.
            if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                dialog.showIn(getChildFragmentManager());
            }
        }
    }

    /**
     * Target of the queued task added by eventMessage; it reruns the same chain, whose MMKV flags
     * stop popups that were already shown.
     */
    private void onNewcomerWelfareEvent() {
        showNewcomerWelfare();
    }

    /**
     * FeatureNavigator receives the list before the emptiness check; a non-empty result makes the
     * banner visible and gives it the data, and an empty or null one hides it. Reading banner's id
     * first means bindViews must have run, and applyTo commits the visibility change.
     */
    private void refreshBanner() {
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(contentLayout);
    }

    /**
     * The adapter is built around bannerItems as it is now, normally still null because the
     * carousel request has not returned. Items with a null value or empty picture URL leave their
     * image view unbound, and Glide loads the rest.
     */
    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerConfig.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerConfig.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IdentifyHomeFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerConfig.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerConfig.BannerItemData data, int position) {
                // Clicks on a null item, or on an item with an empty URL, do nothing; otherwise
                // the URL is handed to openFeatureByName as the feature to open.
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().openFeatureByName(getActivity(),data.getUrl());
                }
            }
        });
        // Circle indicator: the selected dot is 7dp wide, other dots are 6dp, all are 7dp high,
        // and the banner corners are rounded by 10dp.
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff);
        banner.setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7));
        banner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        banner.setIndicatorHeight(SizeUtils.dp2px(7));
    }

    /**
     * The type is captured by the new listener; a grant with type 7 opens measuring, while a grant
     * with any other type or a denial does nothing further here.
     */
    private void showCameraPermissionTip(final int type) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }
        cameraPermissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if(granted&&type==7){
                    openExperience();
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Returns early unless AdManager2 exists and reports a login. The membership page is queued
     * when its flag is not pending and the config enables it, and the welfare chain when its own
     * flag is not pending; they are added in that order.
     */
    private void checkStartupPopups() {
        if (AdManager2.getInstance() == null || !AdManager2.getInstance().isLogin()) {
            return;
        }
        if (!FlagConfig.memberFlowPending && PromoConfig.getInstance().isMembershipPage()) {
            addTask(this::launchHelperAndRefresh);
        }
        if (!FlagConfig.welfarePending) {
            addTask(this::showNewcomerWelfareLater);
        }
    }

    /**
     * Makes checkStartupPopups run on the first onResume of this instance only, not on every
     * return to the screen.
     */
    private boolean hasResumed;

    /**
     * 创建实例的静态方法
     * @return IdentifyHomeFragment实例
     */
    public static IdentifyHomeFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    /**
     * Registration is guarded so a repeat onCreateView does not register twice. Views are bound
     * before initContent, the carousel is requested for position 8, and token kinds 1, 2 and 3 are
     * each fetched only when needsRefresh says so, with a null callback so results are not
     * observed here.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        initContent();
        requestCarouselData(8);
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

    /**
     * The sign-in entrance receives this fragment and its child fragment manager only for a
     * logged-in user, and the effects group is hidden when logged out; one applyTo commits that
     * visibility.
     */
    private void initContent() {
        setupBanner();
        setupShortcutList();
        setupToolList();
        setupCountList();
        setupEffectsList();
        if (AdManager2.getInstance().isLogin()) {
            if(signInEntrance!=null){
                signInEntrance.setSignData(this);
                signInEntrance.setFragmentManager(this.getChildFragmentManager());
            }
        }
        constraintSet.setVisibility(effectsGroup.getId(), !AdManager2.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }
    /**
     * Posts the position to the carousel-chart-list endpoint under the network base URL. Only
     * onSuccess is overridden: a non-null body replaces bannerItems and refreshes the banner.
     */
    private void requestCarouselData(int position) {
        RequestBuilder builder = RequestBuilder.post(
                        AdManager2.getNetwork().getBaseUrl(),
                        "application/carousel-chart-list")
                .put("position", position);
        builder.send(new HttpCallbacks.ObjectCallback<BannerConfig>() {
            @Override
            public Class<BannerConfig> getClazz() {
                return BannerConfig.class;
            }

            @Override
            public void onSuccess(BannerConfig dataBean) {
                if (dataBean != null) {
                    bannerItems = dataBean.getList();
                    refreshBanner();
                }
            }
        });
    }
    /**
     * Type 1 opens a web page, 2 a page by URL and 3 a mini program, all with the same path; any
     * other value does nothing.
     */
    private void navigateToType(int type, String path) {
        switch (type) {
            case 1:
                AdManager2.getNavigator().openWebPage(getActivity(), path);
                break;
            case 2:
                AdManager2.getNavigator().openPageByUrl(getActivity(), path);
                break;
            case 3:
                AdManager2.getNavigator().openMiniProgram(getActivity(), path);
                break;
        }
    }
    private void openToolPage(int type) {
        FeatureNavigator.getInstance().openFeature(getActivity(), type);
    }

    /**
     * 打开实测
     */
    private void openExperience() {
        // Measuring needs motion sensors: with them, MeasureActivity starts in ground mode with
        // the experience flag set; without them, a decoded error message is toasted. Both paths
        // read getContext() directly, so the fragment must be attached.
        if (IdentifyHelper.getInstance().hasMotionSensors(getContext())) {
            Intent intent = new Intent(getContext(), MeasureActivity.class);
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            getContext().startActivity(intent);
        } else {
            ToastHelper.showCenterToast(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_senor_error_message)));
        }
    }
    /**
     * The sign-in switch takes priority; with it off, the measure guide is tried when the
     * experience switch is on, and with both off the chain ends.
     */
    private void showNextPopup() {
        boolean isSigninPop = PromoConfig.getInstance().isSigninPop();
        if (isSigninPop) {
            showSignInPopup();
        } else {
            if (PromoConfig.getInstance().isExperienceFunction()) showMeasureGuide();
        }
    }
    /**
     * Once the sign-in flag is set, later calls skip to the measure guide. The first time, the
     * flag is set and the dialog's listener continues to showMeasureGuideIfPermitted after it.
     */
    private void showSignInPopup() {
        boolean isShowSignInPop = MMKV.defaultMMKV().decodeBool("IS_SHOW_SIGN_IN_POP", false);
        if (isShowSignInPop) {
            if (PromoConfig.getInstance().isExperienceFunction()) showMeasureGuide();
        } else {
            MMKV.defaultMMKV().encode("IS_SHOW_SIGN_IN_POP", true);
            if (signInDialog == null) {
                signInDialog = new CheckInDialog();
            }
            signInDialog.setListener(this::showMeasureGuideIfPermitted);
            if (!getChildFragmentManager().isDestroyed() && !signInDialog.isAdded()) {
                signInDialog.showIn(getChildFragmentManager());
            }
        }
    }

    /**
     * Shown at most once per MMKV flag; scrolling to the top first and posting to topRecycler
     * delays measurement until the first tile is laid out in view.
     */
    private void showMeasureGuide() {
        boolean isShowMeasureGuide = MMKV.defaultMMKV().decodeBool("IS_SHOW_MEASURE_GUIDE_VIEW", false);
        if (isShowMeasureGuide) return;
        MMKV.defaultMMKV().encode("IS_SHOW_MEASURE_GUIDE_VIEW", true);
        if (scrollView != null) scrollView.scrollTo(0, 0);
        topRecycler.post(this::showGuideOverTopItem);
    }
    /**
     * Delivered on the main thread; only the newcomer-welfare action from a logged-in user queues
     * the chain, and other or empty actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(AuditEvent event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("OPEN_NEWCOMER_WELFARE_EVENT") && AdManager2.getInstance().isLogin()) {
                addTask(this::onNewcomerWelfareEvent);
            }
        }
    }
    /**
     * Opens the member page and then calls scheduleFinish, like the close path of the newcomer
     * dialog.
     */
    private void launchHelperAndRefresh() {
        VipMemberActivity.start(getContext());
        scheduleFinish();
    }
    private void showMeasureGuideIfPermitted() {
        if (PromoConfig.getInstance().isExperienceFunction()) showMeasureGuide();
    }
    /**
     * These static entry points let other classes run the fragment's private steps on a given
     * instance.
     */
    public static void refreshBannerAfterRequest(IdentifyHomeFragment fragment) {
        fragment.refreshBanner();
    }
    public static void onExperienceRequested(IdentifyHomeFragment fragment) {
        fragment.openExperience();
    }
    public static void onWelfareClosed(IdentifyHomeFragment fragment) {
        fragment.showNextPopup();
    }
    public static void reopenCameraAfterReward(IdentifyHomeFragment fragment) {
        fragment.openCameraWithPermission();
    }
    /**
     * Stores the raw list as the banner data and returns that same list; the banner is not
     * refreshed until refreshBanner runs.
     */
    public static List setBannerItems(IdentifyHomeFragment fragment, List list) {
        fragment.bannerItems = list;
        return list;
    }
    @Override
    public void onDestroy() {
        // Unregistering here stops EventBus from holding and calling this fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so the startup popups are queued once per instance.
        if (this.hasResumed) {
            return;
        }
        this.hasResumed = true;
        checkStartupPopups();
    }

    /**
     * These static helpers ignore their arguments and always return fixed values.
     */
    public static String dummyString() {
        return "fheenimeb";
    }

    public static String dummyLabelFloat(float chance, int seed, boolean flag) {
        return "boxfpkqd";
    }

    public static boolean dummyCheck(int mode, long id, float weight) {
        return true;
    }

    public static String dummyLabelDouble(int index, double score) {
        return "iuqac";
    }
}
