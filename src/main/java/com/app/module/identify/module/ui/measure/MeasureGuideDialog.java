/*
 * Deprecated help dialog for a measurement mode. It picks one of two cover images depending on
 * whether on-ground mode is active, and colors a two-character marker in the description text. The
 * mode comes either from the "groundMode" argument set by newInstance or from showWithGround. The
 * "know" button notifies an optional CloseListener, sends a close statistic and dismisses.
 * Back-key handling is turned off through usesDefaultBackKey.
 */
package com.app.module.identify.module.ui.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.obnevia.app.R;
import app.identify.main.ui.main.adapter.MeasureHelpAdapter;

import annotation.NonNullValue;
import annotation.NullableValue;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

@Deprecated
public class MeasureGuideDialog extends BaseDialogFragment {
    private static final String TAG = MeasureGuideDialog.class.getSimpleName();

    private TextView knowView;
    private ImageView coverView;
    private TextView descView;
    public static String getTrackKey(){
        return "sxmevxl";
    }
    public static String getTrackValue(float inputValue){
        return "svpnnxddlm";
    }
    public static int track(String inputValue,boolean isValue,String paperValue,int cameraValue){
        return 783031650;
    }

    /**
     * Set from the newInstance argument or by showWithGround. It selects the cover image.
     */
    private boolean onGround;

    private List<String> guideLines;

    private MeasureHelpAdapter measureGuide;

    private CloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    @Override
    @Nullable
    @NullableValue
    public View onCreateView(@NonNull @NonNullValue LayoutInflater inflater, @Nullable @NullableValue ViewGroup container, @Nullable @NullableValue Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getTrackKey();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after show commits the fragment, so when arguments exist they override any
        // value passed to showWithGround. Without arguments the field keeps that value.
        if (getArguments() != null) {
            onGround = getArguments().getBoolean("groundMode");
        }
    }

    @Deprecated
    public static MeasureGuideDialog newInstance(boolean box) {
        Bundle args = new Bundle();
        getTrackKey();
        // This key must match the one read in onCreate, or the mode is lost.
        args.putBoolean("groundMode", box);
        MeasureGuideDialog fragment = new MeasureGuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTrackValue(0.04212171f);
        getTrackValue(0.056881785f);
    }

    @Override
    public void initView() {
        bindViews();
        track("gfytb",false,"trpqfrds",-1931469754);
        bindClicks();
        refresh();
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        getTrackKey();
        coverView = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onCloseClick);
    }

    private void refresh() {
        updateCover();
        track("bjxrsdfoio",false,"tsnsbbix",63783138);
    }

    private void updateCover() {
        // The default false selects the not-on-ground cover when neither an argument nor
        // showWithGround set the mode.
        if (onGround) {
            getTrackKey();
            coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        getTrackValue(0.26452398f);
        // getString needs an attached context, so a detached dialog gets only the cover update.
        if (getContext() == null) return;
        final String trackContent = getString(R.string.pub_identify_measure_guide_desc);
        final int trackIndex = trackContent.indexOf("胸前");
        getTrackValue(0.297531F);
        // If the marker is absent from the localized string, the description keeps its layout text
        // and no span is applied.
        if (trackIndex == -1) return;
        SpannableString contentSpan = new SpannableString(trackContent);
        // The span covers exactly the two characters of the searched marker; a marker at index 10
        // colors indices 10 and 11.
        contentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                trackIndex, trackIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descView.setText(contentSpan);
        track("vlvohx",true,"hqb",-1182148951);
    }

    private void onCloseClick() {
        // The listener is called first, and the statistic and dismissal below run whether or not a
        // listener is registered.
        if (closeListener != null) {
            track("kfnd",false,"xrlvdvo",-1612759690);
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function","closeguidepopu").send();
        this.dismiss();
        getTrackValue(0.7728716F);
    }

    /**
     * Sets the mode before show so initView sees it, unless a "groundMode" argument overrides it
     * in onCreate.
     */
    public void showWithGround(FragmentManager manager, String tag, boolean onGround) {
        this.onGround = onGround;
        getTrackKey();
        super.show(manager, tag);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface CloseListener {
        void close();
    }
}
