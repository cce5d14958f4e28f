/*
 * Membership purchase screen: it binds views, then fills a price list from the server's pay
 * options, keeps only supported product types that still have a usable pay channel, and renders
 * the selected product's price, subscription wording and agreement links. A tap in the price list
 * goes through selectProduct to updateProductDetail, which rebuilds the texts and the pay-channel
 * list; tryPurchase then needs a product, a channel and a ticked agreement box before it requests
 * a pay record and hands its data to the pay service. Coupon, banner and subscription-text
 * visibility all go through one ConstraintSet cloned from the root layout, so bindViews has to run
 * before init. Leaving with a non-subscription product selected opens a retention dialog until
 * that dialog has been shown once.
 */
package scan.app.identify.ui.identify.activity.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.api.CipherUtils;
import app.api.FeatureNavigator;
import app.api.VipManager;
import listener.VipCallback;
import coupon.CouponTimer;
import coupon.CouponTimerListener;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;
import com.bumptech.glide.Glide;
import app.ui.decor.ListSpacingDecoration;
import app.common.pub.ui.base.BaseToolbarActivity;
import app.pay.PayHandler;
import app.pay.PayManager;
import app.history.PromoConfig;
import com.app.core.widget.text.Base64TextView;
import scan.app.identify.R;
import app.core.data.bean.home.BannerConfig;
import app.core.data.bean.pay.CommentItem;
import app.core.data.bean.pay.PayChannelItem;
import app.core.data.bean.pay.ProductOption;
import app.core.data.bean.pay.ProductOptions;
import com.app.identify.data.member.FunctionItem;
import com.app.identify.ui.identify.page.member.CommentAdapter;
import com.app.identify.ui.identify.page.member.FunctionAdapter;
import com.app.identify.ui.identify.page.member.MemberPayAdapter;
import com.app.identify.ui.identify.page.member.MemberPriceAdapter;
import app.identify.main.ui.main.member.purchase.MemberPurchaseDialog;
import app.core.main.ui.main.dialog.checkin.CheckInDialog;
import sdk.AdManager2;
import sdk.HttpCallbacks;
import app.pay.PayCallback;
import app.span.GradientSpan;
import app.codec.FileIoUtils;
import app.codec.JsonUtils;
import web.UrlBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Entry point is initAfterCreate; the network callbacks below write the products, payChannels and
 * bannerItems fields that the click handlers later read.
 */
public class VipMemberActivity extends BaseToolbarActivity {
    private static final String TAG = VipMemberActivity.class.getSimpleName();

    /**
     * Starts at 0, so the first product left after filtering is preselected; it indexes both
     * products and the price adapter's items, which are the same list after loadPayOptions.
     */
    private int selectedIndex;       // 产品选中下标
    /**
     * Reset to 0 every time setupPayChannels rebuilds the channel list for a newly shown product.
     */
    private int selectedChannelIndex;
    /**
     * Null until the first non-empty pay-options response; later responses clear and refill this
     * same list instead of replacing it.
     */
    private List<ProductOption> products;
    /**
     * Created lazily, and only when a product offers the primary or secondary channel; while it is
     * null or empty, tryPurchase returns without doing anything.
     */
    private List<PayChannelItem> payChannels;
    /**
     * Set once showSubscribeDialog gets past its guards; after that, back navigation finishes the
     * page directly.
     */
    private boolean dialogShown;

    private CheckInDialog agreementDialog;
    private MemberPurchaseDialog confirmDialog;
    private List<BannerConfig.BannerItemData> bannerItems;
    /**
     * Kept so onDestroy can unregister exactly this listener from the shared CouponTimer instance.
     */
    private CouponTimerListener couponListener;

    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payAdapter;
    private FunctionAdapter functionAdapter;
    /**
     * The order of these resources is the order of the rows in the function list.
     */
    private int[] featureNames = { // 功能名称
            R.string.pub_identify_scan_count, // 扫描次数
            R.string.pub_identify_word_identify, // 文字识别
            R.string.pub_identify_export_dpf, // 导出PDF
            R.string.pub_identify_export_word, // 导出Word
            R.string.pub_identify_animal_identify, // 动物识别
            R.string.pub_identify_plant_identify, // 植物识别
            R.string.pub_identify_fruit_identify, // 水果识别
            R.string.pub_identify_car_identify, // 车辆识别
            R.string.pub_identify_cartoon_pic, // 卡通形象
            R.string.pub_identify_change_face // 人脸换脸
    };

    // 最外层布局
    private ConstraintLayout rootLayout;
    private NestedScrollView scrollView;
    private ImageView backImage;
    private TextView titleText;
    private ConstraintLayout couponLayout;
    private TextView couponMoneyText;
    private TextView couponContentText;
    private TextView minutesText;
    private TextView secondsText;
    private TextView millisText;
    private RecyclerView priceRecycler;

    private RecyclerView payRecycler;
    private CheckBox privacyCheck;
    private TextView subtractPriceText;
    private TextView openText;
    private RecyclerView functionRecycler;
    /**
     * Shown or hidden by the scroll listener depending on how much of openText is on screen.
     */
    private LinearLayout bottomPriceLayout;
    private TextView priceText;
    private TextView priceDescText;
    /**
     * One of the two purchase controls; startBuyAnimation pulses whichever of this and openText
     * the user can currently see.
     */
    private Base64TextView buyButton;
    private TextView contactText;
    private Banner banner;
    private RecyclerView commentRecycler;

    private TextView subscribeContentText;
    /**
     * Cloned from rootLayout in bindViews. Visibility changes are staged here and take effect only
     * on applyTo(rootLayout), and each applyTo also reapplies every other visibility staged so
     * far.
     */
    private ConstraintSet constraintSet;

    /**
     * Order matters: setupPriceList creates priceAdapter before the pay-options request goes out,
     * and the success path reaches setupPayChannels, which uses payAdapter without a null check,
     * so setupPayList must have run by the time that response arrives.
     */
    private void init() {
        setupBanner();
        // Page-view statistics event; tryPurchase sends a second event under the same name with a
        // different parameter.
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        titleText.setText(getResources().getString(R.string.pub_identify_member_center));

        setupCouponText();
        startCouponCountdown();
        setupPriceList();
        loadPayOptions(); // 请求支付选项
        setupPayList();

        // Shows the non-subscription agreement text until a product is shown, when
        // updateProductDetail rebuilds it for that product.
        setupPrivacyText(false);
        setupFunctionList();
        setupScrollListener();
        setupComments();

        checkAgreementDialog();
    }

    /**
     * A null context is ignored rather than throwing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, VipMemberActivity.class));
    }

    /**
     * Registers a tick listener, then resumes a 30-minute coupon countdown from the values stored
     * in MMKV, and finally shows the coupon block only when the promo config has a coupon.
     */
    private void startCouponCountdown() {
        CouponTimer.getInstance().setListener(couponListener = new CouponTimerListener() {
            @Override
            public void onTick(String timeStr) {
                if (StringUtils.isEmpty(timeStr)) {
                    return;
                }

                try {
                    // The tick string is split on the divider resource into minutes, seconds and
                    // milliseconds; the UI update is posted through ThreadUtils so the texts are
                    // set on the main thread, whichever thread delivers the tick.
                    String[] timeParts = timeStr.split(getString(R.string.pub_identify_time_divider_symbol));
                    // 在主线程更新UI
                    ThreadUtils.runOnUiThread(() -> setTimeTexts(timeParts));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // Expects at least three parts, in minute, second and millisecond order.
            private void setTimeTexts(String[] timeParts) {
                // 在这里更新UI
                minutesText.setText(timeParts[0]);
                secondsText.setText(timeParts[1]);
                millisText.setText(timeParts[2]);
            }
        });
        // Without stored values the remaining time defaults to 1,800,000 ms and the start time
        // reads as 0, so the elapsed time is huge and the countdown restarts from 30 minutes.
        // Example: stored remainder 600,000 ms saved 200,000 ms ago gives a countdown of 400,000
        // ms.
        int remainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long startTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // Math.abs makes a clock that moved backwards count as elapsed time as well.
        long elapsedTime = Math.abs(System.currentTimeMillis() - startTime);
        // 未超出剩余时间时继续倒计时，否则从30分钟重新开始
        int countdownTime = 30 * 60 * 1000;
        // Elapsed time equal to the remainder still takes this branch and starts a 0 ms countdown.
        if (elapsedTime <= remainTime) {
            countdownTime = (int) (remainTime - elapsedTime);
        }
        CouponTimer.getInstance().start(countdownTime);

        // The coupon block needs both a non-zero coupon amount and a non-zero threshold amount; if
        // either is 0 it is hidden.
        if (PromoConfig.getInstance().getCouponAmount() != 0) {
            if (PromoConfig.getInstance().getCouponConditionalAmount() != 0) {
                constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(couponLayout.getId(), View.GONE);
            }
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        }

        constraintSet.applyTo(rootLayout);
    }

    /**
     * Fills both coupon texts from Base64-encoded format resources and the promo amounts; the
     * money text gets its size span only when the currency symbol appears in it.
     */
    private void setupCouponText() {
        String symbol = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_rmb_symbol));
        String money = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_money));
        String format = String.format(money, PromoConfig.getInstance().formatCouponAmount());
        String content = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_content));
        String formatContent = String.format(content, PromoConfig.getInstance().formatCouponConditionalAmount(), PromoConfig.getInstance().formatCouponAmount());
        int position = format.indexOf(symbol);
        // 符号之后的金额使用大字号
        if (position != -1) {
            SpannableString spannableString = new SpannableString(format);
            // The span starts one character past the symbol, so the symbol itself is treated as a
            // single character; everything after it, up to the end, is drawn at 43sp.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), position + 1, format.length(), 0);
            couponMoneyText.setText(spannableString);
        }
        couponContentText.setText(formatContent);
    }

    /**
     * Horizontal price list in which three items fit across the screen.
     */
    private void setupPriceList() {
        priceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));

        // 计算项目宽度
        float space = 30;
        int horizontalSpace = SizeUtils.dp2px(space);
        float cw = 28;
        // Example: a 1080px-wide screen at density 3 loses 90px for the 30dp and 84px for the
        // 28dp, leaving 906px, so each item is 302px; integer division drops any remainder.
        int availableWidth = ScreenUtils.getAppScreenWidth() - horizontalSpace - SizeUtils.dp2px(cw);
        int itemWidth = availableWidth / 3; // 可用宽度分为3份

        priceAdapter = new MemberPriceAdapter(this, itemWidth);

        priceAdapter.setListener(this::selectProduct);

        priceRecycler.setAdapter(priceAdapter);
    }

    /**
     * Fetches the product options, filters them in place, marks the selected one and pushes both
     * the list and the selected product's detail to the views; a response with null or empty
     * options leaves the current products and views untouched.
     */
    private void loadPayOptions() {
        showLoading();
        // 请求接口
        HttpCallbacks.ObjectCallback<ProductOptions> callback = new HttpCallbacks.ObjectCallback<ProductOptions>() {
            @Override
            public Class<ProductOptions> getClazz() {
                return ProductOptions.class;
            }

            @Override
            public void onSuccess(ProductOptions bean) {
                // Loading is hidden before the body is checked, so an empty response still clears
                // the spinner.
                hideLoading();
                if (bean != null && bean.getOptions() != null && bean.getOptions().size() > 0) {
                    if (products == null) {
                        products = new ArrayList<>();
                    }

                    products.clear();
                    // The select flag is set on the filtered list, after filtering.
                    products.addAll(bean.getOptions());

                    // 过滤支付渠道
                    CollectionUtils.filter(products, product -> {
                        // 不支持的类型移除掉
                        if (!isValidPayType(product.getType())) {
                            return false;
                        }

                        if (!CollectionUtils.isEmpty(product.getChannels())) {
                            // 移除无效的支付渠道
                            CollectionUtils.filter(product.getChannels(),
                                    channel -> PayManager.getInstance().getChannel(channel) != null);
                        } else {
                            // 没有配置支付渠道时，默认添加所有支付渠道
                            product.setChannels(new ArrayList<>());
                            CollectionUtils.forAllDo(PayManager.getInstance().getChannelList(), (index, object) -> {
                                String channel = (object != null ? object.getPlatform() : null);
                                if (!TextUtils.isEmpty(channel) && !product.getChannels().contains(channel)) {
                                    product.getChannels().add(channel);
                                }
                            });
                        }

                        if (product.getChannels().size() > 0) {
                            return true;
                        } else {
                            return false;
                        }
                    });

                    // selectedIndex survives across responses; if filtering leaves it out of range
                    // (for example 0 with an empty list), nothing is marked and the detail views
                    // are not refreshed.
                    if (selectedIndex >= 0 && selectedIndex < products.size()) {
                        products.get(selectedIndex).setSelect(true);
                    }

                    if (priceAdapter != null) {
                        priceAdapter.setItems(products);
                    }

                    // products is never null here; only the range check decides whether details
                    // are shown.
                    if (products != null && products.size() > 0) {
                        if (selectedIndex >= 0 && selectedIndex < products.size()) {
                            updateProductDetail(products.get(selectedIndex));
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Loading is hidden on failure as well; a toast appears only when the server
                // message is not empty.
                hideLoading();

                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showCenterToast(msg);
                }
            }
        };

        // 请求列表
        RequestBuilder.post(AdManager2.getAppConfig().getApiHost(), "pay/pay-options")
                .send(callback);
    }

    /**
     * The accepted types 1–5 are the same five that updateProductDetail maps to a period unit
     * (day, month, year, week, three days).
     */
    public boolean isValidPayType(int productType) {
        return productType == 1 || productType == 2 || productType == 3 || productType == 4 || productType == 5;
    }

    /**
     * Subscription products show the full amount and a recurring-charge sentence; other products
     * show a per-day average price and their original price. Either way it then applies the staged
     * visibility, the saving text and the product's pay channels.
     */
    private void updateProductDetail(ProductOption product) {
        if (product == null) {
            return;
        }

        // 如果是订阅类型，就将协议内容改为订阅协议
        setupPrivacyText(product.getSubscribe() != null);

        if (product.getSubscribe() != null) {
            openText.setText(String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)),
                    VipManager.getInstance().isVipActive() ? Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)),
                    product.getAmountToString()));
            priceDescText.setText("");

            // The unit argument is empty, so the gradient over the first
            // getAmountToString().length() characters assumes the formatted text starts with the
            // amount; the remainder is drawn at 15sp.
            String sourcePriceText = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)),
                    product.getAmountToString(), "");
            SpannableString spannableString = new SpannableString(sourcePriceText);

            int startColor = getColor(R.color.pub_identify_ffffebc7);
            int endColor = getColor(R.color.pub_identify_ffe7c08a);
            GradientSpan gradientSpan = new GradientSpan(startColor, endColor);
            spannableString.setSpan(gradientSpan, 0, product.getAmountToString().length(), 0);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            spannableString.setSpan(sizeSpan, product.getAmountToString().length(), sourcePriceText.length(), 0);

            priceText.setText(spannableString);

            constraintSet.setVisibility(subscribeContentText.getId(), View.VISIBLE);
            // The charge text combines this interval with a formatted price and unit; without an
            // option the unit stays empty, and an unknown typeX leaves only the formatted option
            // price.
            int interval = product.getSubscribe().getSubscribeInterval();
            String unit = "";
            if (product.getSubscribe().getOption() != null) {
                ProductOption.SubscribeBean.OptionBean option = product.getSubscribe().getOption();
                switch (option.getTypeX()) {
                    case 1:
                        unit = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        unit = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        unit = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        unit = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        unit = getString(R.string.pub_identify_three_day_unit);
                        break;
                }
                unit = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)),
                        formatAmount(option.getAmountX()), unit);
            }
            String subscribeContent = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_subscribe_content)), interval, unit);

            subscribeContentText.setText(subscribeContent);
        } else {
            // Non-subscription branch: the period unit comes from the product type rather than a
            // subscribe option, and the subscription text is hidden.
            String averagePrice = product.getAveragePrice();
            String unit = "";
            switch (product.getType()) {
                case 1:
                    unit = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    unit = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    unit = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    unit = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    unit = getString(R.string.pub_identify_three_day);
                    break;
            }

            String currentMemberType = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_current_memberType_desc)),
                    unit, product.getOriginalAmountToString());
            priceDescText.setText(currentMemberType);
            openText.setText(String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)),
                    VipManager.getInstance().isVipActive() ? Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)),
                    averagePrice + getString(R.string.pub_identify_day_unit)));

            // 按天显示的均价
            String sourcePriceText = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)),
                    averagePrice, getString(R.string.pub_identify_day_unit));
            SpannableString spannableString = new SpannableString(sourcePriceText);

            int startColor = getColor(R.color.pub_identify_ffffebc7);
            int endColor = getColor(R.color.pub_identify_ffe7c08a);
            GradientSpan gradientSpan = new GradientSpan(startColor, endColor);
            // Same span layout as the subscription branch, but measured on the average price, with
            // the day unit as the trailing text.
            spannableString.setSpan(gradientSpan, 0, averagePrice.length(), 0);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            spannableString.setSpan(sizeSpan, averagePrice.length(), sourcePriceText.length(), 0);

            priceText.setText(spannableString);
            constraintSet.setVisibility(subscribeContentText.getId(), View.GONE);
        }
        // Applies whichever subscribeContentText visibility the branch above staged.
        constraintSet.applyTo(rootLayout);

        // 显示相差的金额
        String priceDifference = product.getPriceDifference();
        // An empty or null difference hides the saving text with INVISIBLE, so it keeps its space
        // and the layout does not shift between products.
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceText.setVisibility(View.VISIBLE);
            subtractPriceText.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDifference));
        } else {
            subtractPriceText.setVisibility(View.INVISIBLE);
        }

        // Rebuilds the channel list for this product and selects its first entry again.
        setupPayChannels(product);
    }

    /**
     * "0.##" keeps at most two decimals and drops trailing zeros, rounding half-even: 12.5 gives
     * "12.5", 30.0 gives "30" and 9.999 gives "10".
     */
    private String formatAmount(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(amount);
    }

    private void setupPayList() {
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(5), RecyclerView.VERTICAL, false));

        payAdapter = new MemberPayAdapter(false);

        payAdapter.setOnItemClickListener(this::selectPayChannel);

        payRecycler.setAdapter(payAdapter);

    }

    /**
     * Repeated taps on the current channel and out-of-range positions are ignored; otherwise the
     * old row is cleared and the new one marked, each refreshed with the same payload string that
     * selectProduct uses.
     */
    private void selectPayChannel(int position) {
        if (position == selectedChannelIndex) {
            return;
        }

        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedChannelIndex).setSelect(false);
            payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");

            selectedChannelIndex = position;

            payChannels.get(position).setSelect(true);
            payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        }
    }

    /**
     * One FunctionItem per featureNames resource, in array order.
     */
    private void setupFunctionList() {
        functionRecycler.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        functionRecycler.setAdapter(functionAdapter);

        List<FunctionItem> functions = new ArrayList<>();
        for (int featureName : featureNames) {
            functions.add(new FunctionItem(getString(featureName)));
        }
        functionAdapter.setItems(functions);
    }

    /**
     * Builds the agreement sentence on the checkbox, with one link, or two for subscriptions,
     * pointing at protocol pages under the configured web host.
     */
    private void setupPrivacyText(boolean isSubscribe) {
        String privacyText = getString(R.string.pub_identify_vip_privacy);
        String automaticRenewalAgreement = Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement));
        String linkText;
        if (isSubscribe) {
            linkText = String.format(getString(R.string.pub_identify_vip_privacy_content2), privacyText, automaticRenewalAgreement); // 订阅协议文本
        } else {
            linkText = String.format(getString(R.string.pub_identify_vip_privacy_content), privacyText); // 开通协议文本
        }

        SpannableString spannableString = new SpannableString(linkText);

        String url = AdManager2.getAppConfig().getWebHost() + "page/help/protocol_vip-scan";
        // Each link is placed on the first occurrence of its name in the sentence; if the name is
        // missing from the formatted text, no link is added.
        setClickableLink(spannableString, linkText, privacyText, url);

        // 订阅时追加自动续费协议链接
        if (isSubscribe) {
            setClickableLink(spannableString, linkText, automaticRenewalAgreement, AdManager2.getAppConfig().getWebHost() + "page/help/protocol_renew-scan");
        }

        // 使链接可点击
        privacyCheck.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheck.setHighlightColor(Color.TRANSPARENT);
        privacyCheck.setText(spannableString);
    }

    /**
     * Adds a blue, non-underlined ClickableSpan over the first match of linkText inside text; it
     * does nothing when there is no match.
     */
    private void setClickableLink(SpannableString spannableString, String text, String linkText, final String url) {
        int index = text.indexOf(linkText);
        if (index != -1) {
            // 设置链接的点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // 防抖后打开协议页面
                    widget.cancelPendingInputEvents();
                    // Goes through QfqFunctionUtil.throttle, keyed by the checkbox id with a 500
                    // ms window, and builds the page URL with UrlBuilder before opening it.
                    QfqFunctionUtil.throttle(privacyCheck.getId(), () -> {
                        AdManager2.getAppConfig().openWebPage(contextRef.get(), new UrlBuilder().build(url));
                    }, 500);
                }
            };

            spannableString.setSpan(clickableSpan, index, index + linkText.length(), 0);
        }
    }

    /**
     * Shows the bottom price bar only while openText is off screen or more than 30% clipped from
     * the top, then refreshes the pulsing animation.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                int height = openText.getHeight();
                boolean leftVisible = openText.getLocalVisibleRect(rect);
                if (leftVisible) {
                    // rect.top is how far the visible part starts below the view's top. With a
                    // height of 100px, top 20 hides the bar, while top 30 or more shows it.
                    if (rect.top == 0 || (rect.top > 0 && rect.top < height * 0.3f)) {
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }
                // Runs on every scroll event; startBuyAnimation only starts an animation on a
                // control that has none.
                startBuyAnimation();
            }
        });
    }

    /**
     * bannerItems is still null when the adapter is built; data arrives later through setDatas in
     * updateBannerView.
     */
    private void setupBanner() {
        // 创建适配器
        BannerImageAdapter<BannerConfig.BannerItemData> bannerAdapter = new BannerImageAdapter<BannerConfig.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerConfig.BannerItemData data, int position, int size) {
                // Items without a picture URL are skipped and the holder's image is left
                // untouched.
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                Glide.with(VipMemberActivity.this)
                        .load(data.getPic())
                        .into(holder.imageView);
            }
        };

        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // Requests the carousel list for position 5.
        loadBannerData(5);
    }

    /**
     * The list is passed to FeatureNavigator.filterBanners before the emptiness check, so the
     * check sees it as it is after that call.
     */
    private void updateBannerView() {
        FeatureNavigator.getInstance().filterBanners(this, bannerItems);

        if (bannerItems == null || bannerItems.size() <= 0) {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        }

        constraintSet.applyTo(rootLayout);
    }

    /**
     * A null result is ignored; a result whose list is null hides the banner through
     * updateBannerView.
     */
    private void loadBannerData(int position) {
        HttpCallbacks.ObjectCallback<BannerConfig> callback = new HttpCallbacks.ObjectCallback<BannerConfig>() {
            @Override
            public Class<BannerConfig> getClazz() {
                return BannerConfig.class;
            }

            @Override
            public void onSuccess(BannerConfig result) {
                if (result != null) {
                    bannerItems = result.getList();
                    updateBannerView();
                }
            }
        };

        RequestBuilder.post(AdManager2.getAppConfig().getApiHost(), "application/carousel-chart-list")
                .put("position", position).send(callback);
    }

    private void setupComments() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();

        commentRecycler.setAdapter(commentAdapter);
        // The comment list is a bundled asset, not a server response; the TypeToken keeps the
        // List<CommentItem> element type, which erasure would otherwise lose.
        String doubleTestDemandPriceDataStr = FileIoUtils.readAssetText("data/memberCommentData.json");
        commentAdapter.setComments(JsonUtils.fromJsonWithType(doubleTestDemandPriceDataStr, new TypeToken<List<CommentItem>>() {
        }.getType()));
    }

    private void bindViews() {
        // 根布局
        rootLayout = findViewById(R.id.cl_parent);
        // 滚动视图
        scrollView = findViewById(R.id.nested_scroll_view);
        // 后退按钮
        backImage = findViewById(R.id.iv_back);
        // 标题
        titleText = findViewById(R.id.tv_title);

        // 优惠券
        couponLayout = findViewById(R.id.cl_coupon);
        couponMoneyText = findViewById(R.id.tv_coupon_money);
        couponContentText = findViewById(R.id.tv_coupon_content);
        // 分钟数
        minutesText = findViewById(R.id.tv_mm);
        // 秒数
        secondsText = findViewById(R.id.tv_ss);
        // 毫秒数
        millisText = findViewById(R.id.tv_millis);
        // 价格列表
        priceRecycler = findViewById(R.id.rv_price);
        // 支付选项
        payRecycler = findViewById(R.id.rv_pay);
        // 隐私协议复选框
        privacyCheck = findViewById(R.id.cb_privacy);
        // 减免文本
        subtractPriceText = findViewById(R.id.tv_subtract_price);
        // 开通文本
        openText = findViewById(R.id.tv_open);
        // 功能列表
        functionRecycler = findViewById(R.id.rv_vip_function);
        // 底部价格布局
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        // 价格文本
        priceText = findViewById(R.id.tv_price);
        // 价格描述文本
        priceDescText = findViewById(R.id.tv_price_desc);
        // 购买文本
        buyButton = findViewById(R.id.tv_buy);
        // 联系文本
        contactText = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        // 评论列表
        commentRecycler = findViewById(R.id.rv_comment);
        // 订阅内容文本
        subscribeContentText = findViewById(R.id.tv_subscribe_content);
        // 约束集
        constraintSet = new ConstraintSet();
        // Snapshots the constraints as they are now; it must come after the findViewById calls and
        // before any setVisibility on constraintSet.
        constraintSet.clone(rootLayout);

    }

    /**
     * True only when products are loaded, the dialog has not been shown yet, and the selected
     * product is not a subscription.
     */
    private boolean shouldShowSubscribeDialog() {
        if (products == null || products.isEmpty() || dialogShown) {
            return false;
        }

        ProductOption selectedProduct = products.get(selectedIndex);
        return selectedProduct != null && selectedProduct.getSubscribe() == null;
    }

    /**
     * Reads the adapter's items, which after loadPayOptions are the products list; only the new
     * position is range-checked, and the old item is cleared before the new one is marked.
     */
    private void selectProduct(int position) {
        if (position == selectedIndex) {
            return;
        }
        if (priceAdapter.getItems() != null && position >= 0 && position < priceAdapter.getItems().size()) {
            List<ProductOption> bindProducts = priceAdapter.getItems();
            bindProducts.get(selectedIndex).setSelect(false);
            priceAdapter.notifyItemChanged(selectedIndex, "更新选中");

            selectedIndex = position;

            ProductOption newSelectedProduct = bindProducts.get(position);
            newSelectedProduct.setSelect(true);
            priceAdapter.notifyItemChanged(selectedIndex, "更新选中");

            updateProductDetail(newSelectedProduct);
        }
    }

    /**
     * Keeps only the primary and secondary channels, in the product's order, and marks the first
     * one; with no match the adapter receives an empty or null list and tryPurchase will stop at
     * its channel guard.
     */
    private void setupPayChannels(ProductOption product) {
        selectedChannelIndex = 0;
        if (payChannels != null) {
            // Cleared in place, so the adapter is handed the same list instance again rather than
            // a new one.
            payChannels.clear();
        }

        if (product.getChannels() != null) {
            for (String channel : product.getChannels()) {
                if (!StringUtils.isEmpty(channel)) {
                    // 只展示这两种支付渠道
                    if (channel.equals(PayHandler.PayConstants.PRIMARY_CHANNEL) || channel.equals(PayHandler.PayConstants.SECONDARY_CHANNEL)) {
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannelItem(channel));
                    }
                }
            }
        }

        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedChannelIndex).setSelect(true);
        }

        payAdapter.setItems(payChannels);
    }

    /**
     * Pulses buyButton while the bottom bar is visible and stops openText's pulse; otherwise it
     * pulses openText. A control that already has an animation is left as is.
     */
    private void startBuyAnimation() {
        if (buyButton != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            // 底部价格布局可见时，放大购买按钮
            if (buyButton.getAnimation() == null) {
                Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                bounceAnimation.setDuration(500);
                // INFINITE with REVERSE makes the scale animation play forward and back
                // continuously, 500 ms each way.
                bounceAnimation.setRepeatCount(Animation.INFINITE);
                bounceAnimation.setRepeatMode(Animation.REVERSE);
                buyButton.startAnimation(bounceAnimation);
            }

            if (openText != null && openText.getAnimation() != null) {
                openText.getAnimation().cancel();
                openText.setAnimation(null);
            }
        } else {
            // 底部价格布局不可见时，放大开通按钮
            if (openText == null) {
                return;
            }
            if (openText.getAnimation() == null) {
                Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                bounceAnimation.setDuration(500);
                bounceAnimation.setRepeatCount(Animation.INFINITE);
                bounceAnimation.setRepeatMode(Animation.REVERSE);
                openText.startAnimation(bounceAnimation);
            }
        }
    }

    /**
     * Cancels and detaches both animations, so the getAnimation() == null checks let onResume
     * start them again.
     */
    private void clearButtonAnimations() {
        if (openText != null && openText.getAnimation() != null) {
            openText.getAnimation().cancel();
            openText.setAnimation(null);
        }
        if (buyButton != null && buyButton.getAnimation() != null) {
            buyButton.getAnimation().cancel();
            buyButton.setAnimation(null);
        }
    }

    private void bindClickEvents() {
        // 点击后退按钮
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        // 点击开通按钮
        QfqFunctionUtil.setClickEvent(openText, this::onOpenClick);
        // 点击购买按钮
        QfqFunctionUtil.setClickEvent(buyButton, this::onPurchaseClick);
        // 点击联系按钮
        QfqFunctionUtil.setClickEvent(contactText, this::openContact);
    }

    /**
     * Both purchase controls lead to the same tryPurchase path.
     */
    private void onOpenClick() {
        tryPurchase();
    }

    private void onPurchaseClick() {
        tryPurchase();
    }

    /**
     * Returns silently unless a product and a channel are selected in range; an unticked agreement
     * box shows a toast whose wording depends on whether the product is a subscription.
     */
    private void tryPurchase() {
        if (products == null || products.isEmpty() || selectedIndex < 0 || selectedIndex >= products.size()) {
            return;
        }
        ProductOption product = products.get(selectedIndex);
        if (product == null) {
            return;
        }

        if (payChannels == null || payChannels.isEmpty() || selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size()) {
            return;
        }

        PayChannelItem payChannelItem = payChannels.get(selectedChannelIndex);
        if (payChannelItem == null) {
            return;
        }

        if (!privacyCheck.isChecked()) {
            if (product.getSubscribe() == null) {
                String privacyText = getString(R.string.pub_identify_vip_privacy);
                ToastHelper.showCenterToast(String.format(getString(R.string.pub_identify_check_privacy_tip), privacyText));
            } else {
                String privacyText = getString(R.string.pub_identify_vip_privacy);
                String automaticRenewalAgreement = Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement));
                ToastHelper.showCenterToast(String.format(getString(R.string.pub_identify_check_privacy_tip2), privacyText, automaticRenewalAgreement));
            }
            return;
        }

        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();

        // Keyed "openMember" with a 500 ms window, so the open and buy controls share one
        // throttle.
        QfqFunctionUtil.throttle("openMember", () -> {
            startPayFlow(payChannelItem, product);
        }, 500);
    }

    private void openContact() {
        AdManager2.getAppConfig().openContact(this);
    }

    /**
     * Creates the retention dialog once and wires its dismissal to finish the page. An early
     * return leaves dialogShown false, while a selected product that is null or a subscription
     * still sets it without showing anything.
     */
    private void showSubscribeDialog() {
        if (confirmDialog == null) {
            confirmDialog = new MemberPurchaseDialog();
            confirmDialog.setDismissListener(this::onConfirmDismiss);
        }

        if (getSupportFragmentManager().isDestroyed() || confirmDialog.isAdded()) {
            return;
        }

        ProductOption product = getSelectedProduct();

        if (product != null && product.getSubscribe() == null) {
            confirmDialog.show(getSupportFragmentManager(), product);
        }

        dialogShown = true;
    }

    private void onConfirmDismiss() {
        finish();
    }

    /**
     * The toolbar back arrow follows the same rule as onBackPressed but closes with finish().
     */
    private void onBackClick() {
        if (shouldShowSubscribeDialog()) {
            showSubscribeDialog();
        } else {
            finish();
        }
    }

    /**
     * Returns null when nothing is loaded or selectedIndex is out of range.
     */
    private ProductOption getSelectedProduct() {
        if (products != null && selectedIndex >= 0 && selectedIndex < products.size()) {
            ProductOption product = products.get(selectedIndex);
            if (product != null) {
                return product;
            }
        }
        return null;
    }

    /**
     * The channel is checked again against the two supported constants; source "app-subscribe" or
     * "app" tells the server which kind of purchase the pay record is for.
     */
    private void startPayFlow(PayChannelItem payChannelItem, ProductOption product) {
        String channel = payChannelItem.getPayChannel();

        if (TextUtils.equals(channel, PayHandler.PayConstants.PRIMARY_CHANNEL) || TextUtils.equals(channel, PayHandler.PayConstants.SECONDARY_CHANNEL)) {
            requestPay(product.getAmount(), channel, product.getSubscribe() != null ? "app-subscribe" : "app");
        } else {
            String unsupported = Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP");
            ToastHelper.showCenterToast(unsupported);
        }
    }

    /**
     * First creates a pay record on the server, then passes that record's "data" node to the pay
     * service. Loading stays visible through a successful payment until checkMembership finishes.
     */
    private void requestPay(double amount, String channel, String source) {
        showLoading();

        HttpCallbacks.ObjectCallback<JSONObject> callback = new HttpCallbacks.ObjectCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // 根据支付记录发起支付
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    JSONObject addPayRecordResult = jsonObject.optJSONObject("addPayRecordResult");
                    // A missing addPayRecordResult or data node is passed on as null rather than
                    // stopping the flow.
                    JSONObject dataNode = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    AdManager2.getPayService().pay(
                            VipMemberActivity.this,
                            channel,
                            dataNode, null, new PayCallback() {
                                @Override
                                public void onResult(boolean success, String transactionId, String errorMsg) {
                                    if (success) {
                                        ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_successfully_opened)));
                                        // 延迟2秒检查会员状态
                                        handler.postDelayed(() -> {
                                            checkMembership();
                                        }, 2000);
                                    } else {
                                        hideLoading();
                                        if (!StringUtils.isEmpty(errorMsg)) {
                                            ToastHelper.showCenterToast(errorMsg);
                                        }
                                    }
                                }
                            });
                }
            }

            // 获取支付记录失败 显示请求失败的提示
            @Override
            public void onError(String msg) {
                hideLoading();

                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showCenterToast(msg);
                } else {
                    // Fallback toast when the server gives no error message.
                    ToastHelper.showCenterToast("请求失败");
                }
            }
        };

        // 请求创建支付记录
        RequestBuilder.get(AdManager2.getAppConfig().getApiHost(), "pay/pay-record")
                .put("paysource", source)
                .put("applicationType", 3)
                .put("amount", String.valueOf(amount))
                .put("channel", PayManager.getInstance().getChannel(channel))
                .send(callback);
    }

    /**
     * Hides loading and finishes the page whatever the refreshed VIP result is.
     */
    private void checkMembership() {
        VipManager.getInstance().requestUserDetail(new VipCallback() {
            @Override
            public void onResult(boolean result) {
                hideLoading();
                finish();
            }
        });
    }

    /**
     * A null okFlag value does nothing; false shows the CheckInDialog unless it is already added
     * or the fragment manager is destroyed; true does nothing.
     */
    private void checkAgreementDialog() {
        if (CipherUtils.getInstance().okFlag.getValue() == null) {
            return;
        }
        if (!CipherUtils.getInstance().okFlag.getValue()) {
            if (agreementDialog == null) {
                agreementDialog = new CheckInDialog();
            }
            if (getSupportFragmentManager().isDestroyed() || agreementDialog.isAdded()) {
                return;
            }
            agreementDialog.showIn(getSupportFragmentManager());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle bundle) {
        // On API 23 and later, content is drawn behind the status bar, with dark status-bar icons
        // for a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views and the constraint clone must exist before the click bindings and init use them.
        bindViews();
        bindClickEvents();
        init();
    }

    /**
     * The system back button goes through the same retention check as the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        if (shouldShowSubscribeDialog()) {
            showSubscribeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // 停止优惠券倒计时
        CouponTimer.getInstance().stop(couponListener);
        CouponTimer.getInstance().destroy();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stopping the animations here and restarting them in onResume keeps them from running
        // while the page is not visible.
        clearButtonAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新设置动画
        startBuyAnimation();
    }

    /**
     * Returns a fixed constant and ignores all three arguments.
     */
    public static int probe(float value, double ratio, boolean flag) {
        return 1336986977;
    }

    /**
     * Returns a fixed constant and ignores its argument.
     */
    public static long tick(float value) {
        return -4940951532011993091L;
    }
}
