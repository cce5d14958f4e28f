/*
 * Shows a tappable check-in icon that opens a check-in dialog, and keeps the icon in step with the
 * server's check-in state. Tapping the icon shows the dialog only if a fragment manager was handed
 * in first through setFragmentManager. setSignData registers observers on two shared flags held by
 * CipherUtils and then requests the check-in list. The response writes those flags: okFlag swaps
 * the icon between its signed and unsigned drawables, and errorFlag hides or shows it. Because of
 * this, the owner passed to setSignData decides how long the icon reacts to flag changes.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7.SignInBean;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7.CheckinItem;
import com.app.core.R;
import app.core.main.ui.main.dialog.checkin.CheckInDialog;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.api.CipherUtils;

import app.util4.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * desc:签到
 */
public class SignInEntranceView extends FrameLayout {
    private ImageView checkInImage;
    private FragmentManager fragmentManager;
    /**
     * Created on the first tap and reused for every later tap, so the isAdded check below sees the
     * same instance each time.
     */
    private CheckInDialog signInDialog;

    private static final String TAG = SignInEntranceView.class.getName();

    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);
        checkInImage = view.findViewById(R.id.iv_check_in);
        QfqFunctionUtil.setClickEvent(checkInImage, () -> {
            onCheckInClicked();
        });
    }


    private void onCheckInClicked() {
        showSignInDialog();
    }


    /**
     * Must be set before the icon is tapped; while it is null, showSignInDialog does nothing.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    private void showSignInDialog() {
        if (signInDialog == null) {
            signInDialog = new CheckInDialog();
        }
        // Skips showing when there is no manager, when the manager is destroyed, or when the
        // dialog is already on screen, so repeated taps never add the same dialog twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !signInDialog.isAdded()) {

            try {
                // Any exception from showing is printed and swallowed, so a failed show leaves the
                // click handler running.
                signInDialog.showIn(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setSignData(LifecycleOwner owner) {



        CipherUtils.getInstance().okFlag.observe(owner, new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Boolean bool) {
                // True selects the signed-in drawable and false selects the sign-in drawable.
                SignInEntranceView.getCheckInImage(SignInEntranceView.this).setImageResource(bool.booleanValue() ? R.drawable.pub_identify_4_signed_in_icon : R.drawable.pub_identify_4_sign_in_icon);
            }
        });

        CipherUtils.getInstance().errorFlag.observe(owner, new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Boolean bool) {
                // A true flag hides the icon but keeps its layout space.
                SignInEntranceView.getCheckInImage(SignInEntranceView.this).setVisibility(bool.booleanValue() ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Runs after both observers are registered, so the flag values set in the response reach
        // the icon.
        getSignInData();
    }


    private void getSignInData() {
        
        // Posts to the check-in list path under the base URL from AdManager2, and the callback
        // asks for the body as a SignInBean.
        RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "application/checkin-list")
                .send(new HttpCallbacks.ObjectCallback<SignInBean>() {
                    @Override
                    public Class<SignInBean> getClazz() {
                        return SignInBean.class;
                    }

                    @Override
                    public void onSuccess(SignInBean obj) {
                        if (obj != null) {
                            int todayIndex = obj.getTodayindex();
                            List<CheckinItem> checkinItems = obj.getCheckinList();
                            // Today's entry is read only when the index lies inside the list. For
                            // example, with 7 items an index of 7 is skipped and okFlag keeps its
                            // earlier value.
                            if (checkinItems != null && todayIndex >= 0 && todayIndex < checkinItems.size()) {
                                CheckinItem todayCheckinItem = checkinItems.get(todayIndex);
                                boolean isToDayCheckIn = todayCheckinItem.isIscheckin();
                                CipherUtils.getInstance().okFlag.setValue(isToDayCheckIn);
                            }
                            boolean isAward = false;
                            Map<String, Object> extra = obj.getExtra();
                            if (extra != null) {
                                // Only a real Boolean counts, so a value such as the string "true"
                                // leaves isAward false.
                                Object isAwardObject = obj.getExtra().get("isAward");
                                if (isAwardObject instanceof Boolean) {
                                    isAward = (Boolean) isAwardObject;
                                    if (isAward) {
                                        // An award forces the signed look even when today's item
                                        // reports no check-in.
                                        CipherUtils.getInstance().okFlag.setValue(true);
                                    }
                                }
                            }
                            // Set on every non-null response. For example, isAward true gives
                            // okFlag true and errorFlag true, so the icon turns invisible.
                            CipherUtils.getInstance().errorFlag.setValue(isAward);

                           
                        }
                    }

                    // Failures change nothing, so the icon keeps whatever the flags last held.
                    @Override
                    public void onFailure(int code, String msg, JSONObject fullResponse) {
                       
                    }
                });
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static accessor that the anonymous observers use to reach the icon.
     */
    public static ImageView getCheckInImage(SignInEntranceView signInEntranceView) {
        return signInEntranceView.checkInImage;
    }
}
