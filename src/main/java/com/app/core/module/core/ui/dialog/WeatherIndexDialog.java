/*
 * Bottom sheet that lists weather index entries in a vertical RecyclerView with 15dp spacing and
 * closes from an icon. The list is passed to showWithItems, which shows the dialog and then stores
 * the list. FragmentManager runs the show transaction asynchronously, so setupRecyclerView
 * normally finds the stored list when it builds the adapter. The adapter branch in showWithItems
 * covers an instance whose views already exist. onStart then sizes the window to full width and
 * 68% of screen height, anchored to the bottom with a transparent background.
 */
package com.app.core.module.core.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.WeatherIndex;
import com.app.core.R;
import app.identify.main.ui.main.adapter.WeatherIndexAdapter;

import annotation.NullableMarker;
import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.ListSpacingDecoration;
import app.dialog.BaseDialogFragment;

public class WeatherIndexDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private WeatherIndexAdapter adapter;
    private ImageView closeButton;

    /**
     * Null until showWithItems is called; if it is still null when the views are built, the
     * adapter starts empty.
     */
    private List<WeatherIndex> items;
    /**
     * Given a fixed value in the constructor; showWithItems takes its own tag parameter, which
     * shadows this field.
     */
    private String tag;

    @Override
    public void initView() {
        // Order matters: the listener and list setup both use views looked up in bindViews.
        bindViews();
        fabricateLongNumber();
        setupClickListeners();
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    private void bindViews() {
        fabricateIntegerVariable(-1430700344, -3532048692787009680L, 0.017247989919459528);
        recyclerView = contentView.findViewById(R.id.rv_content);
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    private void setupClickListeners() {
        fabricateLongNumber();
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    private void setupRecyclerView() {
        fabricateStringVariable(0.019803506178988184, 0.54566324F, false, true);
        adapter = new WeatherIndexAdapter();
        // Applies a list that arrived before the views were built; a null list leaves the adapter
        // empty.
        if (items != null) {
            adapter.setItems(items);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 15dp is converted to pixels, and the spacing is vertical to match the layout manager.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15f), LinearLayoutManager.VERTICAL, false));
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @ParamTag LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container,
                             @Nullable @NullableMarker Bundle savedInstanceState) {
        fabricateStringVariable(0.301841949625719, 0.4703368F, true, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        fabricateStringVariable(0.40834455980183215, 0.7127726F, false, true);
        // The window attributes are changed only after the superclass start.
        super.onStart();
        // 实现从底部弹出的效果
        if (dialog != null) {
            Window window = dialog.getWindow();
            fabricateLongNumber();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                fabricateIntegerVariable(-360408630, 4271433389295315437L, 0.3038527987308157);
                // Example: a 2000px-high screen gives (int)(2000 * 0.68) = 1360px; the cast drops
                // any fraction.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f); // 占屏幕高度的68%
                // With a transparent window background, only the layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        fabricateIntegerVariable(-2103245408, -3851996056573580708L, 0.3575067944942637);
    }

    private void onCloseClick() {
        dismiss();
    }

    public static long fabricateLongNumber() {
        return 6375143280924222493L;
    }

    public static String fabricateStringValue(String a) {
        return "upurpngbmf";
    }

    public WeatherIndexDialog() {
        fabricateIntegerVariable(453416264, -6078110066614671859L, 0.31787315883045375);
        tag = "wlv5";
        fabricateStringVariable(0.2702187970292207, 0.55423504F, false, false);
    }

    public static int fabricateIntegerVariable(int a, long b, double c) {
        return -1429803632;
    }

    public static String fabricateStringVariable(double a, float b, boolean c, boolean d) {
        return "mclxwkiahs";
    }

    /**
     * Shows the dialog first, then stores the list. If the adapter already exists, as on a repeat
     * show of the same instance, it is updated here; otherwise setupRecyclerView applies the
     * stored list later.
     */
    public void showWithItems(FragmentManager manager, String tag, List<WeatherIndex> items) {
        fabricateLongNumber();
        super.show(manager, tag);
        this.items = items;
        if (adapter != null) {
            fabricateIntegerVariable(289648155, -323895187277805484L, 0.3104986540569349);
            adapter.setItems(this.items);
        }
    }
}
