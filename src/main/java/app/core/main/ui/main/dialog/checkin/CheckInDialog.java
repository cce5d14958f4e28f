/*
 * Shows a three-column grid of daily check-in rewards fetched from the server, and lets the user
 * check in for today only after an ad finishes. initView finds the views, wires the clicks, builds
 * the grid and sends the list request. The response fills checkinList, todayIndex and isSignedIn,
 * which the sign button, the close button and the later check-in request all read. A check-in
 * click runs the ad flow chosen by PromoConfig, and a completed ad posts the check-in, then
 * updates the item, the button and shared flags in CipherUtils. Dismissal is reported to the
 * optional listener.
 */
package app.core.main.ui.main.dialog.checkin;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7.CoinInfoBean;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7.SignInBean;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7.CheckinItem;
import app.core.main.R;
import app.identify.main.ui.main.adapter.signin.SignInAdapter;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;

import app.api.CipherUtils;
import app.api.VipManager;

import callback.AdCallbacks;

import app.history.PromoConfig;

import callback.CheckInListener;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;
import app.dialog.BaseDialogFragment;

public class CheckInDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private SignInAdapter adapter;

    private List<CheckinItem> checkinList;
    /**
     * Position of today's entry in checkinList. It stays -1 until a valid list arrives, and every
     * use is guarded by a range check against the list size.
     */
    private int todayIndex = -1;

    /**
     * Starts true so that a tap before the list loads, or when the list is invalid, only shows the
     * already-signed toast instead of starting the ad flow.
     */
    private boolean isSignedIn = true;

    private TextView signButton;
    private ImageView closeButton;
    private ConstraintLayout parentLayout;
    /**
     * Snapshot of the parent layout's constraints, taken once in initViews and reapplied whenever
     * the close button's visibility changes.
     */
    private ConstraintSet constraintSet;
    
    private CheckInListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }

    @Override
    public void initView() {
        // Order matters: the views must exist before listeners are bound, and initRecyclerView
        // starts the request whose callback writes to signButton and constraintSet.
        initViews();
        bindClickListeners();
        initRecyclerView();
    }

    private void initViews() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_check_in);
        signButton = (TextView) contentView.findViewById(R.id.tv_operation);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);

        parentLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();

        // Cloning must happen after parentLayout is found. applyTo later replaces the layout's
        // constraints with this copy plus the visibility change.
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(signButton, this::onSignInClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onSignInClick() {
        // Once data is bound, isSignedIn mirrors today's isIscheckin flag, so a tap after checking
        // in does not replay the ad.
        if (isSignedIn) {
            if (getContext() != null) {
                ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today_tip)));
            }
        } else {
            onSignInAdClick();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spacing of 10dp is converted to pixels and uses the same span count of 3 as the layout
        // manager.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10f), 3, false));
        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        requestCheckInList();
    }

    private void requestCheckInList() {
        RequestBuilder.get(AdManager2.getInstance().getBaseUrl(), "application/checkin-list")
                .send(new HttpCallbacks.ObjectCallback<SignInBean>() {
                    @Override
                    public Class<SignInBean> getClazz() {
                        return SignInBean.class;
                    }

                    @Override
                    public void onSuccess(SignInBean bean) {
                        bindCheckInData(bean);
                    }

                    @Override
                    public void onError(int statusCode, String remoteResponse, JSONObject e) {
                        // A failure to load the list closes the dialog, since there is nothing for
                        // the user to act on.
                        ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_fail_to_get_sign_info)));
                        dismiss();
                    }
                });
    }

    private void bindCheckInData(SignInBean data) {
        // A null body, a null list or an out-of-range todayIndex leaves the grid empty and the
        // button in its initial state.
        if (data == null) {
            return;
        }
        todayIndex = data.getTodayindex();
        checkinList = data.getCheckinList();
        if (checkinList == null || todayIndex < 0 || todayIndex >= checkinList.size()) {
            return;
        }
        long todayTime = TimeUtils.getNowMills();
        for (int i = 0; i < checkinList.size(); i++) {
            CheckinItem checkinItem = checkinList.get(i);
            String content = null;
            // Only the first three positions get a label; any further item gets null content.
            switch (i) {
                case 0:
                    content = "第一天";
                    break;
                case 1:
                    content = "第二天";
                    break;
                case 2:
                    content = "一年会员";
                    break;
            }
            checkinItem.setContent(content);
            if (i == todayIndex) {
                checkinItem.setDateMillis(todayTime);
                // Today's flag decides the button state and the close button's visibility below.
                isSignedIn = checkinItem.isIscheckin();
            } else {
                // other days are offset from today by whole days
                long tmpTime = todayTime + (i - todayIndex) * 24 * 60 * 60 * 1000L;
                // For example, with todayIndex 1, item 0 gets now minus 86,400,000 ms and item 2
                // gets now plus 86,400,000 ms.
                checkinItem.setDateMillis(tmpTime);
            }
        }
        if (adapter != null) {
            adapter.setSignInRecords(checkinList);
        }
        if (isSignedIn) {
            // The flag is switched on only when it currently holds false; a null value is left
            // unchanged.
            if (CipherUtils.getInstance().okFlag.getValue() != null && !CipherUtils.getInstance().okFlag.getValue()) {
                CipherUtils.getInstance().okFlag.setValue(true);
            }
            // When todayIndex is the last index, today is the final day, so the button shows the
            // VIP text instead of the daily signed-in text. The grey background marks the button
            // as done.
            signButton.setText(todayIndex == checkinList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
            signButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
        } else {
            signButton.setText(todayIndex == checkinList.size() - 1 ? Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_and_get_vip)) : Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in)));
            signButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
        }
        // The close button is shown only when today is already signed, and is removed from the
        // layout otherwise.
        constraintSet.setVisibility(closeButton.getId(), isSignedIn ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(parentLayout);
    }

    private void onSignInAdClick() {
        // Every result path after this, in onAdResult and in both requestCheckIn callbacks, calls
        // dismissLoadingDialog.
        showDialog();
        ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_ad_tip)));
        // Method 1 uses showVideoAd with three fixed slot names. Any other value uses the
        // configured path, and the ad type picks the form: 2 sets expanded, 3 uses showAd with its
        // close callback, and any other type uses showVideoAdNow.
        if (PromoConfig.getInstance().getSigninPopAdMethod() == 1) {
            PopupConfig popupConfig = new PopupConfig(getActivity());
            popupConfig.setTexts("qiandao_reward", "qiandao_fullscreen", "qiandao_interaction");
            AdManager2.getAdLoader().showVideoAd(popupConfig, new AdCallbacks.VideoAdListener() {
                @Override
                public void onResponse(boolean isOk, String from) {
                    onAdResult(isOk);
                }
            });
        } else {
            PopupConfig popupConfig = new PopupConfig(getActivity());
            popupConfig.setContent(PromoConfig.getInstance().getQiandaoPath());
            int adType = PromoConfig.getInstance().getSigninPopAdType();
            popupConfig.setExpanded(adType == 2);
            if (adType == 3) {
                AdManager2.getAdLoader().showAd(popupConfig, new AdCallbacks.AdCallback() {
                    @Override
                    public void onAdClosed(boolean playOver) {
                        onAdResult(playOver);
                    }
                });
            } else {
                AdManager2.getAdLoader().showVideoAdNow(popupConfig, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean isOk, String from) {
                        onAdResult(isOk);
                    }
                });
            }
        }
    }

    /**
     * Only a completed ad leads to the check-in request. Otherwise the loading dialog is closed
     * and a toast is shown, and the state is left unchanged so the user can tap again.
     */
    private void onAdResult(boolean isOk) {
        if (isOk) {
            requestCheckIn();
        } else {
            dismissLoadingDialog();
            ToastHelper.showCenterToast("加载失败");
        }
    }

    private void requestCheckIn() {
        RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "application/checkin")
                .send(new HttpCallbacks.ObjectCallback<CoinInfoBean>() {

                    @Override
                    public Class<CoinInfoBean> getClazz() {
                        return CoinInfoBean.class;
                    }

                    @Override
                    public void onSuccess(CoinInfoBean data) {
                        // Closed first, so it goes away whether or not the server accepted the
                        // check-in.
                        dismissLoadingDialog();
                        if (data != null && data.isResult()) {
                            if (getContext() != null) {
                                ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_success_tip)));
                            }
                            // Same range check as in bindCheckInData. If the list never loaded,
                            // the success toast still shows but the grid and button are not
                            // changed.
                            if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
                                checkinList.get(todayIndex).setIscheckin(true);
                                if (adapter != null) {
                                    // A partial refresh with a payload, so the adapter can update
                                    // only the sign status of today's cell.
                                    adapter.notifyItemChanged(todayIndex, "refresh_sign_status");
                                }
                                isSignedIn = true;
                                if (getContext() != null) {
                                    signButton.setText(todayIndex == checkinList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
                                }
                                // Checking in on the final day also sets errorFlag and asks
                                // VipManager to reload user details.
                                if (todayIndex == checkinList.size() - 1) {
                                    CipherUtils.getInstance().errorFlag.setValue(true);
                                    VipManager.getInstance().requestUserDetail(null);
                                }
                                signButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                                constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                                constraintSet.applyTo(parentLayout);
                                // Set unconditionally here, unlike the guarded update in
                                // bindCheckInData.
                                CipherUtils.getInstance().okFlag.setValue(true);
                            }
                        } else {
                            if (getContext() != null) {
                                ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                            }
                        }
                    }


                    @Override
                    public void onError(int statusCode, String remoteResponse, JSONObject e) {
                        dismissLoadingDialog();
                        if (getContext() != null) {
                            ToastHelper.showCenterToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                        }
                    }
                });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a failed list load.
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * The listener must be set before the dialog is dismissed to receive the close callback; a
     * null listener is allowed.
     */
    public void setListener(CheckInListener listener) {
        this.listener = listener;
    }
}
