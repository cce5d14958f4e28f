/*
 * Lists the coin amounts offered for withdrawal, fetched from a server, and submits the chosen
 * one. loadData posts a request, keeps entries whose remain is positive, appends them to coinList
 * and refreshes the adapter. It also sets a bold info line built from the configured coin balance
 * and rate. submitWithdraw takes the selected entry and resolves a payout channel from the current
 * mode and what that entry supports. It then either withdraws directly when canWithdraw allows it,
 * or first shows an ad for that mode and withdraws only if the ad reports success.
 */
package cn.zalrefen.sdk.yuanbao.ui.withdraw.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.pay.model.PayConfig;
import app.pay.model.PayInfo;

import app.util4.DecimalFormatter;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import config.ConfigManager;

import codec.StringDecoder;

public class CoinWithdrawFragment extends BaseWithdrawFragment {

    /**
     * Only loadData adds to this list; its indices match the adapter positions of the data rows.
     */
    private List<PayInfo> coinList;

    public CoinWithdrawFragment() {
        placeholderString();
        coinList = new ArrayList<>();
    }

    public static CoinWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        CoinWithdrawFragment fragment = new CoinWithdrawFragment();
        placeholderString();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder itemHolder, int position) {
        PayInfo item = coinList.get(position);
        // The cell text joins the entry's coin amount with a localized suffix.
        String text = DecimalFormatter.formatTrimmedWithSuffix(item.coin, getLocalizedString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bindItemText(itemHolder, text, position == selectedPosition);
    }

    @Override
    public void loadData() {
        RequestBuilder.post(AdManager2.getSession().getToken(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new HttpCallbacks.ObjectCallback<PayConfig>() {
                    @Override
                    public Class<PayConfig> getClazz() {
                        return PayConfig.class;
                    }

                    @Override
                    public void onSuccess(PayConfig response) {
                        // Results that arrive after the fragment is destroyed are dropped.
                        if (isFragmentDestory()) {
                            return;
                        }
                        placeholderFlag();
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // filter removes, in place, every entry whose remain is 0 or less
                            // before the rest are appended.
                            CollectionUtils.filter(response.list, item -> item.remain > 0);
                            // Appends to whatever coinList already holds; nothing here clears the
                            // list between loads.
                            getCoinList(CoinWithdrawFragment.this).addAll(response.list);
                        }
                        // The adapter refreshes even when nothing was added, so the footer still
                        // appears.
                        adapter.notifyDataSetChanged();
                    }

                    public static float placeholderRatio(float factor, double weight) {
                        return 0.9728814F;
                    }

                    public static boolean placeholderFlag() {
                        return true;
                    }
                });

        placeholderString();
        SpannableStringBuilder info = new SpannableStringBuilder();
        // The bold span covers the whole formatted text, which is built from the current balance
        // and the rate.
        info.append(formatString(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getCoinBalance(),
                ConfigManager.getInstance().getCoinRate()), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setInfoText(info);
        placeholderString();
    }

    public static String placeholderString() {
        return "";
    }

    @Override
    public void submitWithdraw() {
        PayInfo coin = null;
        // A selection of -1 or out of range leaves coin null, which shows a toast and stops before
        // the loading dialog appears.
        if (selectedPosition >= 0 && selectedPosition < coinList.size()) {
            coin = coinList.get(selectedPosition);
        }
        placeholderString();
        if (coin == null) {
            ToastHelper.showBase64Toast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        placeholderString();
        // Loading is shown before the channel is resolved; every later failure path dismisses it.
        showLoading(getActivity(), "");
        String withdrawMode = resolveAccount(coin);
        if (TextUtils.isEmpty(withdrawMode)) {
            placeholderString();
            ToastHelper.showBase64Toast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismissLoading();
            return;
        }
        placeholderString();
        boolean canWithdraw = canWithdraw(withdrawMode);
        if (canWithdraw) {
            withdrawCoin(coin, withdrawMode);
        } else {
            PayInfo coinTemp = coin;
            // coin is reassigned above, so the lambda needs this effectively-final copy.
            AdManager2.getAdManager().showAd(getActivity(), withdrawMode,
                    (success, msg) -> onVerifyResult(coinTemp, withdrawMode, success, msg));
        }
        placeholderString();
    }

    @Override
    public String getTitle() {
        return getLocalizedString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getDataCount() {
        List<PayInfo> list = coinList;
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * The current mode wins when the entry supports it; otherwise the other channel key is used.
     * For example, if mode is the first key and the entry supports only the other channel, that
     * other key is returned. The result is null when the entry supports neither channel or mode
     * matches none of the keys.
     */
    private String resolveAccount(PayInfo info) {
        placeholderString();
        String resolvedMode = null;
        if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (info.isZhifubaoSupported()) {
                resolvedMode = mode;
            } else if (info.isWeixinSupported()) {
                placeholderString();
                resolvedMode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderString();
            if (info.isWeixinSupported()) {
                resolvedMode = mode;
            } else if (info.isZhifubaoSupported()) {
                resolvedMode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        placeholderString();
        return resolvedMode;
    }

    /**
     * On failure, the ad's message is shown, or a default text when the message is empty, and the
     * loading dialog closes.
     */
    private void onVerifyResult(PayInfo coinInfo, String withdrawMode, boolean success, String msg) {
        if (success) {
            placeholderString();
            withdrawCoin(coinInfo, withdrawMode);
        } else {
            ToastHelper.showCenterToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) : msg);
            dismissLoading();
        }
        placeholderString();
    }

    private void withdrawCoin(final PayInfo info, final String mode) {
        // Amounts above the locally configured balance are rejected with a toast, and no request
        // is sent.
        if (info.coin > ConfigManager.getInstance().getCoinBalance()) {
            ToastHelper.showBase64Toast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismissLoading();
        } else {
            placeholderString();
            // The GET carries the coin amount, the additional flag or an empty string when
            // additional is absent, and the view type code (2 or 1) for the mode.
            RequestBuilder request = RequestBuilder.get(AdManager2.getSession().getToken(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.coin)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.additional != null ? String.valueOf(info.additional.flag) : "")
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), getViewType(mode));
            HttpCallbacks.ObjectCallback<String> callback = new HttpCallbacks.ObjectCallback<String>() {
                @Override
                public Class<String> getClazz() {
                    return String.class;
                }

                @Override
                public void onSuccess(String response) {
                    if (isFragmentDestory()) {
                        return;
                    }
                    // A successful withdrawal closes the hosting activity.
                    getActivity().finish();
                    placeholderText(0.7540028F, "");
                }

                public static String placeholderText(float offset, String salt) {
                    return "";
                }

                @Override
                public void onFinish(boolean canceled) {
                    // The loading dialog closes when the request reports finishing, whether
                    // canceled or not.
                    dismissLoading();
                    placeholderCode();
                }

                public static int placeholderCode() {
                    return 1814079212;
                }

                public static String placeholderName(boolean flag) {
                    return "";
                }

                public static boolean placeholderFlag(double offset, float weight, long seed, String hint) {
                    return false;
                }
            };
            placeholderString();
            request.send(callback);
        }
        placeholderString();
    }

    /**
     * Static accessor that lets the anonymous loadData callback append to the private list.
     */
    public static List getCoinList(CoinWithdrawFragment coinWithdrawFragment) {
        return coinWithdrawFragment.coinList;
    }
}
