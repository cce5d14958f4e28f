/*
 * Shows a full-screen membership purchase dialog for one ProductOption: it renders the period,
 * price, per-day and discount texts, lists the allowed payment channels in a two-column grid, and
 * starts payment from the purchase button. show stores the option and resets the selection, and
 * initView then runs initViews, setupListeners and bindIfReady in that order. bindIfReady
 * dismisses the dialog when there is no option or context. A CouponTimer listener is subscribed
 * during setup and unsubscribed in onDismiss. A successful payment refreshes the user detail two
 * seconds later, then notifies the CheckInListener and dismisses.
 */
package app.identify.main.ui.main.member.purchase;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.identify.main.R;
import app.core.data.bean.pay.PayChannelItem;
import app.core.data.bean.pay.ProductOption;
import com.app.identify.ui.identify.page.member.MemberPayAdapter;

import coupon.CouponTimer;
import coupon.CouponTimerListener;

import sdk.AdManager2;
import core.AppConfig;
import sdk.HttpCallbacks;
import app.pay.PayCallback;

import app.api.VipManager;

import app.pay.PayHandler.PayConstants;
import app.pay.PayManager;

import callback.CheckInListener;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import web.UrlBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;
import app.dialog.BaseDialogFragment;

public class MemberPurchaseDialog extends BaseDialogFragment {
    private static final String TAG = MemberPurchaseDialog.class.getSimpleName();
    // UI组件
    private ImageView ivClose;
    private TextView tvMemberTypeDesc;
    private TextView tvMm;
    private TextView tvSs;
    private TextView tvMillis;
    private RecyclerView rvPay;
    private TextView tvOpen;
    private TextView tvPrice;
    private TextView tvAveragePrice;
    private TextView tvDiscount;
    private TextView tvTitle;
    private TextView tvOriginalPrice;
    private TextView tvOriginalPrice2;
    private TextView tvSubtractPrice;
    /**
     * Purchase is refused while this box is unchecked, and its text carries the clickable
     * agreement link built in initPrivacyText.
     */
    private CheckBox cbPrivacy; // 隐私协议文本
    /**
     * Kept in a field so that onDismiss can unsubscribe the same instance that setupListeners
     * subscribed.
     */
    private CouponTimerListener timeListener;
    /**
     * Called only from closeDialog, which runs after the post-payment user refresh; the close
     * button dismisses without notifying it.
     */
    private CheckInListener checkInListener;

    // 适配器和数据
    private MemberPayAdapter adapter;
    /**
     * Created lazily in loadChannels and stays null until an accepted channel is found; the
     * adapter shows this same list, and selectedIndex indexes into it.
     */
    private List<PayChannelItem> payChannels;
    private ProductOption productOption;
    /**
     * Position of the selected channel in payChannels; show resets it to 0 and only selectItem
     * changes it afterwards.
     */
    private int selectedIndex = 0;
    /**
     * Static, so it is shared by every instance of the dialog and replaced by each bindIfReady; it
     * runs the delayed refresh on the main thread.
     */
    private static Handler handler;

    public void setDismissListener(CheckInListener checkInListener) {
        this.checkInListener = checkInListener;
    }

    /**
     * The option must be stored before showIn because initView reads it when the view is built. If
     * the view does not exist yet, cbPrivacy is null and the layout's own checked state applies.
     */
    public void show(FragmentManager fragmentManager, ProductOption option) {
        productOption = option;
        selectedIndex = 0;
        super.showIn(fragmentManager);
        if (cbPrivacy != null) {
            cbPrivacy.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void initView() {
        // Sends the page-show event each time the view is initialized, before any binding or the
        // missing-option dismiss.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        // 先初始化所有控件
        initViews();
        // 设置控件内容与监听
        setupListeners();
        // 仅当productOption不为空时才进行数据绑定
        bindIfReady();
    }

    /**
     * Started from onResume and cancelled in onPause, so the endless pulse runs only while the
     * dialog is in front.
     */
    private void startOpenAnimation() {
        if (tvOpen == null) return;
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        animation.setDuration(500); // 动画时长
        // With a 500 ms duration and REVERSE mode, each second gives one grow and one shrink of
        // the button.
        animation.setRepeatCount(Animation.INFINITE); // 无限重复
        animation.setRepeatMode(Animation.REVERSE); // 反向播放
        tvOpen.startAnimation(animation);
    }

    private void cancelOpenAnimation() {
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
        }
    }

    /**
     * Notifies the listener first and then dismisses; onDismiss then drops the timer subscription.
     */
    private void closeDialog(boolean isSuccess) {
        if (checkInListener != null) {
            checkInListener.close();
        }
        dismiss();
    }

    /**
     * Rebuilds the channel list from the option. Only non-empty codes equal to one of the two
     * accepted channel constants are kept, in the option's order, and duplicates stay. For
     * example, a list of an unknown code, "", and one accepted code gives a single item. It needs
     * the adapter, so it runs from initRecycler after the adapter is created.
     */
    private void loadChannels() {
        if (payChannels != null) {
            payChannels.clear();
        }
        if (productOption == null) {
            return;
        }
        // A null channel list leaves payChannels cleared, or still null, and the adapter then
        // receives that.
        String[] channels = productOption.getChannels() == null ? null : productOption.getChannels().toArray(new String[0]);
        if (channels != null) {
            for (String channel : channels) {
                if (!StringUtils.isEmpty(channel)) {
                    if (channel.equals(PayConstants.Channel.PAY_CHANNEL_WECHAT) || channel.equals(PayConstants.Channel.PAY_CHANNEL_ALIPAY)) {
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannelItem(channel));
                    }
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            // selectedIndex is reset to 0 in show. It must lie within the filtered list,
            // or get() throws.
            payChannels.get(selectedIndex).setSelect(true);
        }
        // The adapter holds this same list; selectItem later changes items in place and only
        // notifies the changed positions.
        adapter.setItems(payChannels);

    }

    /**
     * 初始化所有控件
     */
    private void initViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        tvMemberTypeDesc = contentView.findViewById(R.id.tv_member_type_desc);
        tvMm = contentView.findViewById(R.id.tv_mm);
        tvSs = contentView.findViewById(R.id.tv_ss);
        tvMillis = contentView.findViewById(R.id.tv_millis);
        rvPay = contentView.findViewById(R.id.rv_pay);
        tvOpen = contentView.findViewById(R.id.tv_open);
        tvPrice = contentView.findViewById(R.id.tv_price);
        tvAveragePrice = contentView.findViewById(R.id.tv_average_price);
        tvDiscount = contentView.findViewById(R.id.tv_discount);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvOriginalPrice = contentView.findViewById(R.id.tv_original_price);
        tvOriginalPrice2 = contentView.findViewById(R.id.tv_original_price2);
        tvSubtractPrice = contentView.findViewById(R.id.tv_subtract_price);
        cbPrivacy = contentView.findViewById(R.id.cb_privacy2);
    }

    /**
     * 设置控件内容与监听器
     */
    private void setupListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        // Receives the countdown text and writes its minute, second and millisecond parts into the
        // three fields.
        timeListener = new CouponTimerListener() {
            @Override
            public void onTick(String string) {
                if (!StringUtils.isEmpty(string)) {
                    try{
                        // The tick text must split into at least three parts. For example, with a
                        // divider d, "05d30d07" puts 05, 30 and 07 into tvMm, tvSs and tvMillis.
                        String[] arr = string.split(getString(R.string.pub_identify_time_divider_symbol));
                        // The timer can tick off the main thread, so the views are updated through
                        // runOnUiThread.
                        ThreadUtils.runOnUiThread(() -> {
                            tvMm.setText(arr[0]);
                            tvSs.setText(arr[1]);
                            tvMillis.setText(arr[2]);

                        });
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        };
        // This subscription lasts until onDismiss, so ticks arrive for as long as the dialog
        // exists.
        CouponTimer.getInstance().subscribe(timeListener);
        // 点击事件-----立即购买
        QfqFunctionUtil.setClickEvent(tvOpen, this::onPurchaseTapped);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // Sends the close event, then dismisses without calling checkInListener.
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    /**
     * 购买按钮点击事件
     */
    private void onPurchaseTapped() {
        // Forwards the tap to onPurchaseClick.
        onPurchaseClick();
    }

    /**
     * 若 productOption 存在，则进行数据和列表的初始化绑定
     */
    private void bindIfReady() {
        // Binding reads resources and formats strings, so it also needs a context. Without an
        // option there is nothing to sell, and the dialog closes.
        if (productOption != null && getContext() != null) {
            // Main-thread handler for the two-second delayed refresh that follows a successful
            // payment.
            handler = new Handler(Looper.getMainLooper());
            bindProductInfo();
            // Creates the adapter and loads the channels; selectItem and the purchase path depend
            // on both.
            initRecycler();
            initPrivacyText();
        } else {
            // 如果 productOption 为空，则调用 dismiss() 关闭对话框
            dismiss();
        }
    }

    /**
     * Formats the content template with the agreement keyword and turns the first occurrence of
     * that keyword into a link. If the keyword is not found, the text is still set but has no
     * link.
     */
    private void initPrivacyText() {
        // 隐私指引关键词
        String keyword = getString(R.string.pub_identify_vip_privacy);
        String text1 = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(text1);
        int start = text1.indexOf(keyword);
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                private void openProtocol() {
                    // 拼接协议链接URL并打开
                    AppConfig config2 = AdManager2.getAdHolder();
                    // The agreement URL is the configured host plus a fixed page path. It is
                    // passed through resolveUrl and UrlBuilder before AppConfig opens it.
                    String protocolUrl = config2.getHost() + "page/help/protocol_vip-scan";
                    String resolvedUrl = config2.resolveUrl(protocolUrl);
                    UrlBuilder urlBuilder = new UrlBuilder();
                    String url = urlBuilder.build(resolvedUrl);
                    config2.openUrl(MemberPurchaseDialog.this.getContext(), url);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // 取消待处理的输入事件
                    widget.cancelPendingInputEvents();
                    // Throttled by the checkbox id with a 500 ms window, so rapid taps open the
                    // agreement page once.
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), this::openProtocol, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 1.设置链接颜色
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    // 2.配置抗锯齿
                    ds.setAntiAlias(true);
                    // 3.去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, start, start + keyword.length(), 0);
        }
        // 设置 CheckBox 支持文本点击
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除背景高亮
        cbPrivacy.setHighlightColor(0);
        // LinkMovementMethod is what routes taps to the ClickableSpan. A highlight color of 0 is
        // transparent, so a tapped link is not shaded.
        cbPrivacy.setText(spannableString);
    }

    private void initRecycler() {
        // 设置列表布局和间距
        rvPay.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvPay.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));

        // 初始化适配器和数据
        adapter = new MemberPayAdapter(true);
        // The adapter reports the tapped position, which selectItem checks against the list
        // bounds.
        adapter.setOnItemClickListener(this::selectItem);
        rvPay.setAdapter(adapter);
        loadChannels(); // 加载数据
    }

    /**
     * Fills the texts from the option. The type picks the period label and unit resources, and
     * each template resource is Base64-decoded before it is formatted.
     */
    private void bindProductInfo() {
        String memberDesc = null;
        String originalPrice = null;
        String discountPrice = null;
        SpannableString sp = null;
        // Types 1 to 5 are handled. Any other type leaves memberDesc, originalPrice and sp null,
        // so those texts are cleared or left as they were.
        switch (productOption.getType()) {
            case 1:
                memberDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_one_day));
                originalPrice = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), productOption.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                discountPrice = productOption.getAmountToString();
                String str1 = Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price));
                String str2 = String.format(str1, discountPrice, getContext().getString(R.string.pub_identify_one_day_unit));
                sp = new SpannableString(str2);
                break;
            case 2:
                memberDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_month));
                originalPrice = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), productOption.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                discountPrice = productOption.getAmountToString();
                sp = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), discountPrice, getContext().getString(R.string.pub_identify_month_unit)));
                break;
            case 3:
                memberDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_annual));
                originalPrice = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), productOption.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                discountPrice = productOption.getAmountToString();
                sp = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), discountPrice, getContext().getString(R.string.pub_identify_year_unit)));
                break;
            case 4:
                memberDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_week));
                originalPrice = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), productOption.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                discountPrice = productOption.getAmountToString();
                String str3 = Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price));
                String str4 = String.format(str3, discountPrice, getContext().getString(R.string.pub_identify_week_unit));
                sp = new SpannableString(str4);
                break;
            case 5:
                // 处理3天的情况
                memberDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_three_day));
                originalPrice = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), productOption.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                discountPrice = productOption.getAmountToString();
                sp = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), discountPrice, getContext().getString(R.string.pub_identify_three_day_unit)));
                break;
        }
        // For an unhandled type this sets null and so clears the description.
        tvMemberTypeDesc.setText(memberDesc);

        String averagePrice = productOption.getAveragePrice();
        String str = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_average_rice_of_day)), averagePrice);
        tvAveragePrice.setText(str);

        String str2 = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_average_rice_of_day_title)), averagePrice);
        SpannableString spannableTitle = new SpannableString(str2);
        // 改变 4 位置到 4 + averagePrice.length() 位置的文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        // The color span starts at a fixed offset of 4, which requires the decoded title to put
        // the average price at that index. For example, "0.33" colors characters 4 to 7.
        // averagePrice must not be null here.
        spannableTitle.setSpan(foregroundColorSpan, 4, 4 + averagePrice.length(), 0);
        tvTitle.setText(spannableTitle);


        // With sp null (an unknown type) or an empty price, tvPrice keeps its current text.
        if (sp != null && !StringUtils.isEmpty(discountPrice)) {
            // 改变 3 位置到 3 + discountPrice.length() 位置的文字颜色
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324));
            // Offset 3 requires the decoded price template to place the price there. For example,
            // "9.9" gives red, 24 sp characters 3 to 5.
            sp.setSpan(foregroundColorSpan2, 3, 3 + discountPrice.length(), 0);
            // 改变 3 位置到 3 + discountPrice.length() 位置的文字大小为 24sp
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            sp.setSpan(sizeSpan, 3, 3 + discountPrice.length(), 0);
            tvPrice.setText(sp);
        }


        tvOriginalPrice.setText(originalPrice);
        // Both original-price views show the same formatted text.
        tvOriginalPrice2.setText(originalPrice);

        String openText;
        // The button wording follows the current VIP state, renewal when active and opening
        // otherwise.
        if (VipManager.getInstance().isVipActive()) {
            openText = Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_renewal_immediately));
        } else {
            openText = Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_open_immediately));
        }

        // The button shows the average price followed by the per-day unit.
        String openValueStr = productOption.getAveragePrice() + getString(R.string.pub_identify_day_unit);
        String text = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_pay_content)), openText, openValueStr);
        tvOpen.setText(text);

        // A zero original amount hides the badge, and this also keeps the division below from
        // dividing by zero.
        if (productOption.getOriginalAmount() == 0.00) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            // The ratio is truncated to two decimals and then multiplied by ten. For example, 19.9
            // / 68 = 0.2926 gives 0.29 and then 2.90, which rounds half-up to 3. Equal amounts
            // give 10.00, which rounds to 10, and toPlainString keeps it as "10" instead of
            // "1E+1".
            BigDecimal ratio = new BigDecimal(productOption.getAmount()).divide(new BigDecimal(productOption.getOriginalAmount()),2, RoundingMode.DOWN).multiply(BigDecimal.TEN);
            String discount = ratio.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String format = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_discount)), discount);
            SpannableString ss = new SpannableString(format);
            AbsoluteSizeSpan xp = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
            // Enlarges the discount digits to 21 sp, starting at index 1 of the formatted text.
            ss.setSpan(xp, 1, 1 + discount.length(), 0);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(ss);
        }

        String format1 = getContext().getString(R.string.pub_identify_straight_drop_content);
        String format2 = String.format(format1, productOption.getPriceDifference());
        SpannableString spannableSubtractPrice = new SpannableString(format2);
        AbsoluteSizeSpan ap = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        // Everything from index 2 to the end is shown at 22 sp.
        spannableSubtractPrice.setSpan(ap, 2, format2.length(), 0);
        tvSubtractPrice.setText(spannableSubtractPrice);
    }

    /**
     * 生命周期回调 ####################################################################
     */
    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is started. Making it match the screen on a
        // transparent background leaves the layout to draw the visible card.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the animation restarts on every resume.
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        // Cancelled before super.onPause so the infinite animation does not keep running in the
        // background.
        cancelOpenAnimation();
        super.onPause();
    }

    /**
     * Shows the loading dialog and posts a pay record with the source, application type 3, the
     * amount as a decimal string (19.9 becomes "19.9") and the channel mapped by PayManager. The
     * returned addPayRecordResult.data, which may be null, is handed to payAndOpen together with
     * the channel code.
     */
    private void startPay(double amount, String channel) {
        showDialog();
        RequestBuilder builder = RequestBuilder.get(AdManager2.getAdHolder().getBaseUrl(), "pay/pay-record")
                .put("paysource", "app")
                .put("applicationType", 3);
        builder.put("amount", String.valueOf(amount))
                .put("channel", PayManager.getInstance().getChannel(channel)).send(new HttpCallbacks.ObjectCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null) {
                            JSONObject object = result.optJSONObject("addPayRecordResult");
                            JSONObject preData = null;
                            if (object != null) {
                                preData = object.optJSONObject("data");
                            }
                            AdManager2.getInstance().payAndOpen(getActivity(), channel, preData, null, new PayCallback() {
                                private void onPaidRefresh() {
                                    refreshUserDetail();
                                }

                                @Override
                                public void onResult(boolean success, String payType, String msg) {
                                    if (success) {
                                        // 支付成功，显示成功提示
                                        ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_successfully_opened)));
                                        if (handler != null) {
                                            // Waits two seconds before refreshing the user detail;
                                            // the handler exists only if bindIfReady ran.
                                            handler.postDelayed(this::onPaidRefresh, 2000);
                                        }
                                    } else {
                                        // A failed payment hides the loading dialog and shows the
                                        // message only if it is non-empty.
                                        dismissLoadingDialog();
                                        // 支付失败，显示错误信息
                                        if (!StringUtils.isEmpty(msg)) {
                                            ToastHelper.showCenterToast(msg);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // A failed request hides the loading dialog and shows the server message,
                        // or a fixed fallback text when the message is empty.
                        dismissLoadingDialog();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showCenterToast(msg);
                        } else {
                            ToastHelper.showCenterToast("请求失败");
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    /**
     * Moves the selection and notifies only the two affected rows, with a payload so the adapter
     * can do a partial rebind. For example, with item 0 selected, tapping 1 clears item 0,
     * notifies 0, then sets item 1 and notifies 1. Repeated or out-of-range taps change nothing.
     */
    private void selectItem(int index) {
        if (index == selectedIndex) return;

        if (payChannels == null || index < 0 || index >= payChannels.size()) {
            return;
        }

        // 1. 取消旧选中项状态
        payChannels.get(selectedIndex).setSelect(false);
        adapter.notifyItemChanged(selectedIndex, "更新选中");

        // 2. 设置新选中项状态
        selectedIndex = index;
        payChannels.get(selectedIndex).setSelect(true);
        adapter.notifyItemChanged(selectedIndex, "更新选中");
    }

    /**
     * 立即购买按钮点击事件
     */
    private void onPurchaseClick() {
        // 检查是否勾选协议
        if (!cbPrivacy.isChecked()) {
            // 提示用户勾选协议
            String hint = getString(R.string.pub_identify_check_privacy_tip);
            ToastHelper.showCenterToast(String.format(hint, getString(R.string.pub_identify_vip_privacy)));
            return;
        }

        // 统计
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();

        // The purchase event has already been sent when these guards stop the flow.
        if (productOption == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty()) {
            return;
        }

        // 获取当前选中的支付渠道
        if (selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }

        PayChannelItem channel = payChannels.get(selectedIndex);
        if (channel == null) {
            return;
        }

        // 准备支付参数
        String channelCode = channel.getPayChannel();
        // Only the two accepted channel codes start a payment; any other code shows the message
        // decoded from the constant below.
        if (TextUtils.equals(channelCode, PayConstants.Channel.PAY_CHANNEL_WECHAT) || TextUtils.equals(channelCode, PayConstants.Channel.PAY_CHANNEL_ALIPAY)) {
            // 发起支付
            startPay(productOption.getAmount(), channelCode);
        } else {
            String desc = "5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP";
            String s = Base64Utils.decodeStr(desc);
            ToastHelper.showCenterToast(s);
        }
    }

    private void refreshUserDetail() {
        // The value returned by the user-detail request is passed on as isSuccess, and the dialog
        // closes whatever that value is.
        VipManager.getInstance().requestUserDetail(vip -> closeDialog(vip));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Unsubscribed before super.onDismiss, so the timer stops writing into this dialog's
        // views.
        if (timeListener != null) {
            CouponTimer.getInstance().unsubscribe(timeListener);
        }
        super.onDismiss(dialog);
    }

}
