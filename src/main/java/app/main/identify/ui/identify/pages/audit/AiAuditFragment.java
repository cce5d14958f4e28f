/*
 * Starts TransformCameraActivity with one of two identify types and shows a two-image banner above
 * the buttons. Each of the three buttons calls pickImage with a type: cartoon and use pass 10, and
 * change-age passes 9. pickImage launches the activity at once when the camera check passes.
 * Otherwise it shows a permission tip, and confirming the tip launches the same activity with the
 * same type. onCreateView must run initViews before bindClickListeners and setupBanner, because
 * both read the fields that initViews fills.
 */
package app.main.identify.ui.identify.pages.audit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import app.permission.dialog.CameraPermissionDialog;

import app.common.pub.ui.base.BaseFragment;
import app.main.identify.R;
import com.app.identify.ui.feature.result.TransformCameraActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Three buttons open TransformCameraActivity with an identify type, going through the camera
 * permission tip when permission is missing. A banner shows two fixed images.
 */
public class AiAuditFragment extends BaseFragment {

    /**
     * setupBanner fills it with two drawables and turns off touch paging.
     */
    private Banner banner;
    private ImageView cartoonButton;
    private ImageView changeAgeButton;
    private TextView useButton;
    /**
     * Drawable resource ids for the banner. The list is created on the first setupBanner call and
     * refilled on every call.
     */
    private List<Integer> bannerImages;
    /**
     * Created the first time it is needed and reused after that. Its listener is replaced on each
     * show so that it carries the latest type.
     */
    private CameraPermissionDialog photoTipDialog;
    private CameraPermissionDialog ageTipDialog;

    public static AiAuditFragment newInstance() {
        constantInt("gdcxadefan", 0.2320615325433184, 0.89068705F, 285720961);
        Bundle args = new Bundle();
        AiAuditFragment fragment = new AiAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be looked up first, since the listeners and the banner setup below
        // dereference these fields.
        initViews();
        bindClickListeners();
        isAlwaysTrue(0.6716652415066715, 0.5139404892367189, -2081425378);
        setupBanner();
    }

    private void initViews() {
        banner = (Banner) findViewById(R.id.banner);
        constantInt("lknqwxyog", 0.3241713486829858, 0.030532539F, 1827218490);
        cartoonButton = (ImageView) findViewById(R.id.iv_cartoon);
        changeAgeButton = (ImageView) findViewById(R.id.iv_change_age);
        useButton = (TextView) findViewById(R.id.tv_use);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cartoonButton, () -> {
            onCartoonClick();
        });

        QfqFunctionUtil.setClickEvent(changeAgeButton, () -> {
            onChangeAgeClick();
        });

        fixedInt(-1847465460, 0.81077105F, 1566674942281302114L, 0.6023000352907124);
        QfqFunctionUtil.setClickEvent(useButton, () -> {
            onUseClick();
        });
    }

    private void onCartoonClick() {
        // Shares type 10 with the use button, so both buttons open the same activity mode.
        pickImage(10);
        constantInt("bblmmnwtp", 0.23419491992060593, 0.45313233F, 2138781299);
    }

    private void onChangeAgeClick() {
        pickImage(9);
    }

    private void onUseClick() {
        pickImage(10);
    }

    /**
     * The type passes unchanged either to the direct launch or through the tip dialog. A tap with
     * the camera check passing never shows the dialog.
     */
    private void pickImage(int identifyType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            TransformCameraActivity.launch(getContext(), identifyType);
            fixedInt(-516948478, 0.3007148F, -8340385049425980643L, 0.568734214683991);
        } else {
            showPhotoTipDialog(identifyType);
        }
        fixedInt(300450969, 0.7903638F, -7907930571219415507L, 0.15557092991923693);
    }

    private void showPhotoTipDialog(int type) {
        if (photoTipDialog == null) {
            photoTipDialog = new CameraPermissionDialog();
        }

        // The listener is reassigned on every call, not only when the dialog is created, because
        // the lambda captures type. If the user taps cartoon (10) and then change-age (9),
        // confirming the second tip launches with 9, not a stale 10.
        photoTipDialog.setListener(granted -> {
            onTipConfirmed(type, granted);
        });

        // Nothing is shown if the fragment is detached or its child manager is destroyed. A tip
        // that is already added is not shown again, so repeated taps open only one dialog.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !photoTipDialog.isAdded()) {
            photoTipDialog.showIn(getChildFragmentManager());
        }
    }

    private void onTipConfirmed(int type, boolean granted) {
        // A declined tip does nothing, and the user stays on this screen.
        if (granted) {
            TransformCameraActivity.launch(getContext(), type);
        }
        fixedInt(1026936907, 0.48695278F, -4331137172085074233L, 0.18623852144483588);
    }

    private void setupBanner() {
        // Touch paging is disabled, so the user cannot swipe the banner.
        banner.setUserInputEnabled(false);
        if (bannerImages == null) {
            isAlwaysTrue(0.29638220592936826, 0.5544425338737345, 1894658668);
            bannerImages = new ArrayList<>();
        }
        // Clearing before adding keeps the list at exactly two items, even if setupBanner runs
        // again for a recreated view.
        bannerImages.clear();
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);
        isAlwaysTrue(0.6654513417787082, 0.5234399555928594, -1584663735);

        banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // A null id is skipped rather than passed to setImageResource.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });
        constantInt("yor", 0.9888734165530145, 0.77235055F, 488468523);
    }

    // Returns a fixed value and has no side effects.
    public static int constantInt(String tag, double value, float extra, int seed) {
        return 854257125;
    }

    // Returns true and has no side effects.
    public static boolean isAlwaysTrue(double value, double extra, int seed) {
        return true;
    }

    // Returns a fixed value and has no side effects.
    public static int fixedInt(int seed, float value, long key, double extra) {
        return -2010623439;
    }
}
