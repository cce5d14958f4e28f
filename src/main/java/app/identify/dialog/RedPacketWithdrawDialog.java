/*
 * Shows a full-screen dialog with the user's red-packet balance and a three-column grid of
 * withdrawal amounts, and submits a withdrawal for the selected amount. On creation it finds the
 * views, wires the close and withdraw buttons, shows the stored coin balance, subscribes to later
 * balance changes, and fetches the amount list from the server. The fetched items live in
 * withdrawItems, and selectedIndex marks the chosen one; the grid's click callback, the list
 * loader and the withdraw path all read or change both. A withdrawal runs only after a balance
 * check and a payment-account binding check, and a success reloads the list.
 */
package app.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;
import app.zalvomex.adapter.RedPacketWithDrawAdapter;
import app.reward.model.UserInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.reward.model.BindStatus;
import config.ConfigManager;

import listener.ItemClickListener;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import ad.bindmodel.BindResponse;
import ad.bindmodel.CoinItem;

import app.codec.DisplayUtils;

import app.history.PromoConfig;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;
import app.dialog.BaseDialogFragment;

/**
 * 红包提现弹窗
 * 展示红包余额与提现列表，并处理关闭与提现动作
 */
public class RedPacketWithdrawDialog extends BaseDialogFragment {
    // 关闭按钮
    private ImageView closeButton;
    // 红包余额文本
    private TextView moneyText;
    // 提现列表容器
    private RecyclerView recyclerView;
    // 提现列表适配器，负责提现项的展示与点击事件回调
    private RedPacketWithDrawAdapter adapter;
    // 当前展示的提现项集合
    private List<CoinItem> withdrawItems;
    // 当前选中的提现项索引，-1表示未选中
    private int selectedIndex = -1;
    // 提现操作按钮
    private TextView withdrawButton;

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_dialog_fragment_red_packet_with_draw;
    }

    @Override
    public void initView() {
        // Order matters: the views must be found before click events are bound and before
        // refreshBalance writes to moneyText.
        initViews();
        setClickListeners();
        refreshBalance();
    }

    /**
     * 调整弹窗窗口属性，确保铺满并居中
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, because the window attributes are set on the dialog's window;
        // when there is no dialog, nothing is changed.
        adjustWindowAttributes();
    }

    private void adjustWindowAttributes() {
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.CENTER;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The window background is transparent, so the full-screen window shows only the
            // layout's own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The edited params take effect only when they are written back here.
            window.setAttributes(param);
        }
    }

    /**
     * 初始化控件与数据结构
     */
    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        moneyText = contentView.findViewById(R.id.tv_money);
        recyclerView = contentView.findViewById(R.id.rv_content);
        withdrawButton = contentView.findViewById(R.id.tv_withdraw);

        // The column count of 3 here must match spanCount below, or the decoration computes
        // offsets for the wrong number of columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        // 设置间距
        int spacing = SizeUtils.dp2px(8); // 间距
        int spanCount = 3; // 每行3个
        boolean includeEdge = false; // 是否包含边缘间距
        // Gaps of 8dp between cells; with includeEdge false, the outer edges of the grid get no
        // spacing.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, spanCount, includeEdge));

        adapter = new RedPacketWithDrawAdapter(getContext(), new ItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The item-and-position callback ignores the item and uses the same selection
                // logic as the position-only callback.
                onItemClick(position);
            }

            @Override
            public void onItemClick(int position) {
                // The item at selectedIndex is deselected first and the item at position is then
                // selected; both rows are refreshed with a payload. If the same item is clicked
                // again, it ends up selected and is notified twice.
                if (withdrawItems != null && withdrawItems.size() > 0) {
                    // 更新选中状态
                    withdrawItems.get(selectedIndex).setSelected(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }
                    // 设置新的选中项
                    withdrawItems.get(position).setSelected(true);
                    selectedIndex = position;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 绑定关闭与提现点击事件
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(withdrawButton, () -> onWithdrawClick());
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * 刷新红包余额，订阅余额更新并拉取提现列表
     */
    private void refreshBalance() {
        double balance = ConfigManager.getInstance().getCoin();
        // The stored coin count is shown divided by 10000, rounded down to two decimals: 123456
        // coins gives 12.3456, shown as "12.34".
        String balanceStr = DisplayUtils.formatDecimal(balance/10000d, 2, java.math.RoundingMode.FLOOR);
        moneyText.setText(balanceStr);

        // 订阅后续余额更新
        ConfigManager.getInstance().observeCoin(this, userInfo -> {
            if (userInfo != null) {
                UserInfo finalUserInfo = userInfo.ext;
                if (finalUserInfo != null) {
                    double coin = finalUserInfo.getCoin();
                    String balanceStr2 = DisplayUtils.formatDecimal(coin/10000d, 2, java.math.RoundingMode.FLOOR);
                    // Skips the update once the fragment is no longer added, so a late callback
                    // cannot write to a detached view.
                    if (moneyText != null && isAdded()) {
                        moneyText.setText(balanceStr2);
                    }
                }
            }
        });
        loadWithdrawList();
    }

    /**
     * 拉取提现列表并过滤无效数据
     */
    private void loadWithdrawList() {
        RequestBuilder.post(AdManager2.getInstance().getAppKey(), "Withdraw/WithdrawList2")
                .send(new HttpCallbacks.ObjectCallback<BindResponse>() {
                    @Override
                    public void onSuccess(BindResponse object) {
                        // An empty or missing response leaves the current list and selection as
                        // they are.
                        if (object == null || CollectionUtils.isEmpty(object.list)) {
                            return;
                        }
                        // 过滤掉剩余数量不大于0的项
                        CollectionUtils.filter(object.list, item -> item.remainCount > 0);
                        // 设置选中状态
                        if (object.list.size() > 0) {
                            selectedIndex = 0;
                            object.list.get(selectedIndex).setSelected(true);
                        }
                        if (withdrawItems == null) {
                            withdrawItems = new ArrayList<>();
                        }
                        // The same list instance is cleared and refilled, so the adapter and the
                        // click handler keep working on one shared list.
                        withdrawItems.clear();
                        withdrawItems.addAll(object.list);
                        if (adapter != null) {
                            adapter.setItems(withdrawItems);
                        }
                    }

                    @Override
                    public Class<BindResponse> getClazz() {
                        return BindResponse.class;
                    }
                });
    }

    /**
     * 响应提现按钮点击，校验余额与绑定信息后发起提现
     */
    private void onWithdrawClick() {

        if(null == withdrawItems || withdrawItems.isEmpty()) {
            return;
        }
        // The selected item decides the amount to withdraw.
        CoinItem item = withdrawItems.get(selectedIndex);
        if(null == item) {
           return;
        }

        // 校验余额是否足够
        double balance = ConfigManager.getInstance().getCoin();
        // Both values are raw coin counts, not the divided display value: a balance of 5000 with
        // an item of 3000 passes, while a balance of 2000 shows the failure toast.
        if (balance < item.coin) {
            ToastHelper.showBase64Toast(getContext().getString(R.string.general_identify_withdraw_fail));
            return;
        }

        BindStatus userInfo = ConfigManager.getInstance().getUserInfo();
        if(null == userInfo) {
            return;
        }

        String miniProgramType = PromoConfig.getInstance().getMiniProgramType();
        final int drawType = getDrawType(miniProgramType);

        boolean isBd = false;
        // The payment channel comes from the mini-program type. "alipay" checks the Alipay
        // binding, and any other value checks the WeChat binding.
        if("alipay".equals(miniProgramType)) {
            isBd = userInfo.isBindAliPay();
        } else {
            isBd = userInfo.isBindWechat();
        }

        if(isBd) {
           requestWithdraw(drawType);
        } else {
            // When the account is not bound, the binding flow is shown first. Only a successful
            // result continues to the request, reusing the drawType computed before the flow
            // started; a failure shows its message.
            AdManager2.getManager().showWithdraw(getActivity(), miniProgramType, (isSuccess, msg) -> {
                if(isSuccess) {
                    requestWithdraw(drawType);
                } else {
                    ToastHelper.showCenterToast("" + msg);
                }
            });
        }
    }

    /**
     * 根据小程序类型返回提现方式：支付宝为2，其余为1
     */
    public int getDrawType(String miniProgramType) {
        // Calling equals on the literal lets a null type fall through to 1 without an exception.
        return "alipay".equals(miniProgramType) ? 2 : 1;
    }

    /**
     * 调用服务端提现接口，结果用Toast提示
     */
    private void requestWithdraw(int drawType) {

        // Guards against a selection left outside the current list, for example after a reload
        // shrank it.
        if (selectedIndex < 0 || selectedIndex >= withdrawItems.size()) {
            return;
        }
        CoinItem item = withdrawItems.get(selectedIndex);
        if (item == null) {
            return;
        }

        CoinItem.AdditionalInfo additional = item.additional;

        // Items without additional info cannot be withdrawn, because its flag is a required
        // request parameter.
        if (additional == null) {
            return;
        }
        int coin = item.coin;
        // The loading dialog opened here is closed in onFinish, so it is dismissed on both success
        // and error.
        showLoadingDialog();

        RequestBuilder.get(AdManager2.getInstance().getAppKey(), "Withdraw/Withdraw2")
                .put("coin", coin)
                .put("additional", String.valueOf(additional.flag))
                .put("drawtype", drawType)
                .send(new HttpCallbacks.ObjectCallback<String>() {
                    @Override
                    public void onSuccess(String object) {
                        // Reloading refreshes the remaining counts and resets the selection to the
                        // first remaining item.
                        loadWithdrawList();
                        if (getContext() != null) {
                            ToastHelper.showCenterToast(Base64Utils.decodeStr(getContext().getString(R.string.general_identify_withdraw_success)));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg, JSONObject json) {
                        // Server errors with an empty message show no toast.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showCenterToast(msg);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        dismissLoadingDialog();
                    }
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }
                });
    }
}
