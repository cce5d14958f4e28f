/*
 * Abstract base for the tool screens. Once the parent fragment has built the view, it paints the
 * background and wires an optional header of back button, title and instructions button, each
 * looked up by id and skipped when absent. Subclasses supply the title and the instruction text,
 * and the instructions button opens a dialog only when that text is non-empty. A back click goes
 * to the host Activity when the host implements BackListener, which is captured in onAttach. The
 * microphone and camera permission dialogs are created on first use, reused, given the newest
 * listener on each call, and shown only while the fragment is added.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseFragment;
import toolbox.app.identify.R;
import com.dorvitra.app.ui.tool.dialog.CameraPermissionDialog;
import com.dorvitra.app.ui.tool.dialog.MicrophonePermissionDialog;
import com.dorvitra.app.ui.tool.dialog.InstructionsDialog;

import callback.OnResultListener;

import callback.PermissionCallback;

import callback.BackListener;

import annotation.ParamTag;
import annotation.NullableMarker;

import app.codec.DisplayUtils;

/**
 * 工具基础类
 */
public abstract class BaseToolFragment extends BaseFragment {

    /**
     * Set only in onAttach, when the host context implements BackListener; while it is null, a
     * back click does nothing.
     */
    private BackListener backListener;
    // 是否显示返回按钮
    public boolean backEnabled = false;

    /**
     * Built on first show with the instruction text read at that moment, then reused, so later
     * changes to getInstructionContent are not picked up.
     */
    private InstructionsDialog infoDialog;

    private ImageView backButton;

    private ImageView instructionsButton;

    private TextView titleText;

    public String tagName = BaseToolFragment.class.getSimpleName();

    /**
     * Created on the first call to showPermissionDialog and reused afterwards; actionDialog below
     * follows the same pattern for showActionDialog.
     */
    private MicrophonePermissionDialog permissionDialog;

    private CameraPermissionDialog actionDialog;

    public BaseToolFragment() {
        trackEvent(false, "ddcd");
    }

    /**
     * StringUtils.isEmpty treats null and empty text alike, so a subclass returning either makes
     * the instructions button do nothing. The show guard prevents a second copy on repeated taps
     * and skips showing through a child manager that is already destroyed.
     */
    private void showInfoDialog() {
        if (StringUtils.isEmpty(getInstructionContent())) {
            return;
        }
        recordAction(-1407377296, "lkudvhf", "syobmjlm");
        if (null == infoDialog) {
            infoDialog = new InstructionsDialog(getInstructionContent());
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            infoDialog.showIn(getChildFragmentManager());
        }
    }

    private void onInstructionsClick(View view) {
        showInfoDialog();
        recordAction(709383451, "dmhdiut", "evfxpu");
    }

    private void onBackClick(View view) {
        if (backListener != null){
            emptyTag();
            backListener.onClose();
        }
    }

    /**
     * Every header view is optional, hence the null checks. backEnabled is read only here, so
     * setBackEnabled must be called before the view is created to affect the button. INVISIBLE
     * rather than GONE keeps the button's space, so the title keeps its place when back is
     * disabled.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        emptyTag();
        titleText = findViewById(R.id.tv_title);
        instructionsButton = findViewById(R.id.iv_instructions);
        if (backButton != null){
            trackEvent(false,"uhnnl");
            backButton.setVisibility(backEnabled ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(view -> onBackClick(view));
        }
        if (titleText != null) {
            emptyTag();
            titleText.setText(getTitle());
        }
        if (instructionsButton != null){
            instructionsButton.setOnClickListener(view -> onInstructionsClick(view));
        }
        recordAction(761483935, "vek", "eal");
    }

    @Override
    public void onAttach(@NonNull @ParamTag Context context) {
        super.onAttach(context);
        // The host is checked on each attach; a host that does not implement BackListener leaves
        // backListener null, and the back button then does nothing.
        if (context instanceof BackListener) {
            recordAction(973657064, "gcagf", "ount");
            backListener = (BackListener) context;
        }
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @ParamTag LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // initViews runs only after the parent has built the view, so the header lookups have
        // something to search; the background is painted only when a view was returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            recordAction(810769363, "rgfiwl", "xcegfa");
            view.setBackgroundColor(getColor2(R.color.pub_identify_ff3883ff));
        }
        initViews();
        return view;
    }

    /**
     * Text placed in the header title by initViews.
     */
    abstract public String getTitle();

    abstract public String getInstructionContent();

    /**
     * The listener is replaced on every call, so the most recent caller receives the result even
     * though the dialog instance is shared.
     */
    public void showPermissionDialog(OnResultListener resultListener) {
        if (permissionDialog == null) {
            trackEvent(false,"jfca");
            permissionDialog = new MicrophonePermissionDialog();
        }
        permissionDialog.setResultListener(resultListener);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
        recordAction(1825018741, "mmfhmchkex", "larfpu");
    }

    public boolean isSensorAvailable(int sensorType) {
        return DisplayUtils.hasSensor(getContext(), sensorType);
    }

    @Override
    public boolean isToolbarEnabled() {
        // True by default and false once setBackEnabled(true) has been called; unlike the back
        // button, this is read on each call.
        return !backEnabled;
    }

    /**
     * 摄像头授权弹窗
     */
    public void showActionDialog(PermissionCallback callback) {
        // Same create-once, rebind-listener, guarded-show sequence as showPermissionDialog, but
        // for the camera dialog with a PermissionCallback.
        if (actionDialog == null) {
            recordAction(-949803094, "uhtbw", "llrm");
            actionDialog = new CameraPermissionDialog();
        }
        actionDialog.setListener(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !actionDialog.isAdded()) {
            trackEvent(true,"erjiiqybrj");
            actionDialog.showIn(getChildFragmentManager());
        }
    }

    // 是否显示返回按钮
    public void setBackEnabled(boolean backEnabled) {
        // Affects the back button only if called before onCreateView, since initViews reads the
        // flag once.
        this.backEnabled = backEnabled;
        recordAction(-721867569, "geaelprawg", "pdh");
    }

    public static boolean trackEvent(boolean enabled, String key) {
        return true;
    }

    public static void recordAction(int seed, String token, String value) {
    }

    public static String emptyTag() {
        return "meayqs";
    }
}
