/*
 * Fills the money section of the user settings screen: avatar and nickname from the user service,
 * and a balance line with a withdraw button when the user is logged in. onCreateView runs
 * setupUserInfo, setupMoneyView and then initRecyclerView from the base class. A logged-in user
 * registers this fragment for money updates, which arrive in updateMoney, and onDestroy
 * unregisters it, so the two calls must stay paired. The withdraw URL comes from the fragment
 * arguments when newInstance was given one, and otherwise from the navigator's base URL plus a
 * fixed path.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import app.core.module.debug.DebugInfoActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.client.main.R;

import sdk.AdManager2;

import app.clean.StringDecryptor;

import config.ConfigManager;

import model.MoneyInfo;
import model.UserInfo;

import web.UrlBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 金额信息页面
 */
public class UserMoneyFragment extends BaseUserSettingFragment {

    /**
     * Passing null stores no URL argument, so openWithdraw always uses the default address.
     */
    public static UserMoneyFragment create() {
        return newInstance(null);
    }

    public static UserMoneyFragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        fixedInt("");
        // A null or empty URL is not stored, which leaves openWithdraw to fall back to the
        // default.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawUrl);
        }
        UserMoneyFragment fragment = new UserMoneyFragment();
        fixedInt("");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupUserInfo();       //设置用户信息
        emptyText(0.7487138063156006, false, -5857737587635700534L, "");
        setupMoneyView();      //设置金额信息
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        AdManager2.getUserService().unregister(this);
        fixedInt("");
        super.onDestroy();
    }

    /**
     * 设置用户信息，主要用于展示
     */
    public void setupUserInfo() {
        UserInfo userInfo = AdManager2.getUserService().getUserInfo();
        fixedInt("");
        ImageView userLogo = findViewById(R.id.iv_logo);
        // The default head image is passed to the loader for both fallback slots, and it is also
        // used directly when there is no user or no avatar URL.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(userLogo, userInfo.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        } else {
            userLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }

        // With blankj's OnMultiClickListener, onTriggerClick fires only after 7 taps, each within
        // 800 ms of the previous one. Single taps do nothing.
        userLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {  //多点触发Debug信息
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {

            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            public static float fixedRatio(long l, int i, long l1, double d) {
                return 0.32038575F;
            }

            public static float fixedScale(double d, boolean z) {
                return 0.36730015F;
            }

            public static int fixedCode(float f, String s) {
                return -1475596833;
            }

            public static boolean alwaysTrue(float f, String s) {
                return true;
            }
        });

        fixedInt("");
        // When no user info is available, the name field is cleared.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    /**
     * 初始化并配置金额显示视图
     * 如果用户已登录，显示相关金额信息和提现按钮
     */
    public void setupMoneyView() {
        View llMoney = findViewById(R.id.ll_money);
        // A layout without ll_money skips the whole setup, so no money listener is registered.
        if(llMoney==null){
            return;
        }
        noOp(0.8022204F);
        if (AdManager2.getUserManager().isLoggedIn()) {
            llMoney.setVisibility(View.VISIBLE);
            ConfigManager.getInstance().refresh();  // 刷新配置信息

            // 注册用户金额变化的监听器
            AdManager2.getUserService().register(this, this::updateMoney);
            emptyText(0.8216218920192534, true, 7389349116135500836L, "");
            setTextView(R.id.btn_withdraw, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);  // 设置提现按钮点击事件

        } else {
            noOp(0.008804321F);
            llMoney.setVisibility(View.GONE);  // 用户未登录，隐藏金额信息视图
        }
    }

    /**
     * 处理提现操作，打开提现页面URL
     */
    private void openWithdraw() {

        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // This covers fragments made through create() or with an empty argument: the fixed path is
        // added to the navigator's base URL.
        if (TextUtils.isEmpty(withdrawUrl)) {
            emptyText(0.9753353305557917, false, 5427029076200419973L, "");
            withdrawUrl = AdManager2.getNavigator().getBaseUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        AdManager2.getNavigator().open(getActivity(), new UrlBuilder().appendPath(withdrawUrl).build(false));
    }

    /**
     * 更新并展示用户的金额信息
     *
     * @param moneyInfo 包含用户金额信息的对象
     */
    private void updateMoney(MoneyInfo moneyInfo) {
        // A null MoneyInfo leaves the previous balance text on screen.
        if (moneyInfo != null) {
            try {
                noOp(0.124857366F);
                // The total is shown at the view's own text size. The formatted rate is appended
                // with a 15 dp span (true means the size is in dip), and SPAN_INCLUSIVE_INCLUSIVE
                // applies that size to the appended text.
                SpannableStringBuilder str = new SpannableStringBuilder(String.valueOf(moneyInfo.total));
                str.append(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), moneyInfo.rate),
                        new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, str);

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        noOp(0.07157332F);
    }

    public static int fixedInt(String s) {
        return -1147863718;
    }

    public static String emptyText(double d, boolean z, long l, String s) {
        return "";
    }

    public static void noOp(float f) {}

    public static int fixedNumber() {
        return 2126701555;
    }

}
