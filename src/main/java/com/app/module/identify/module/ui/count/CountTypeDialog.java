/*
 * Bottom sheet that lists three counting types (rebar, bamboo stick and legumes, ids 1201 to 1203)
 * in a two-column grid and hands the tapped one to a CountTypeListener. Callers open it through
 * showWithType, which stores the current type so that loadCountTypes can mark the matching item as
 * selected. initView finds the views, attaches the drop-down close action, then builds the grid.
 * The adapter is created before loadCountTypes fills it. onStart pins the window to the bottom at
 * full width and 69% of the screen height.
 */
package com.app.module.identify.module.ui.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.main.bean.count.CountTypeItem;
import app.identify.main.R;
import app.feature.identify.ui.identify.adapter.counttype.CountTypeAdapter;

import listener.CountTypeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;
import app.dialog.BaseDialogFragment;

/**
 * Bottom dialog for picking the counting type.
 */
public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownIcon;
    private RecyclerView countTypeList;
    private CountTypeAdapter adapter;
    /**
     * Outer listener that receives the chosen item; if it is null, a tap still closes the dialog
     * without reporting anything.
     */
    private CountTypeListener listener;
    private List<CountTypeItem> countTypes;
    /**
     * Type id to mark as selected, set by showWithType. The default 0 matches none of 1201–1203, so
     * nothing starts selected.
     */
    private int countType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void initView() {
        initViews();
        fixedText();
        setListeners();
        initRecyclerView();
    }

    private void initViews() {
        dropDownIcon = contentView.findViewById(R.id.tv_drop_down);
        countTypeList = contentView.findViewById(R.id.rv_count_type);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> {
            onDropDownClick();
        });
        fixedCode(-9130770112310662094L, -2019127171, 1406352800502652043L, true);
    }

    /**
     * The drop-down icon acts as a close control, and dismissing here reports no choice.
     */
    private void onDropDownClick() {
        dismiss();
        fixedRatio(7561540023519051757L, "cpmvqciyi", 4160725043155897320L, 8431304995719804268L);
    }

    /**
     * Rebuilt from scratch on each call: the list is cleared, the three items are added in fixed
     * order, and an item's selected flag is true only when its id equals countType. Example:
     * countType 1202 gives the flags false, true, false.
     */
    private void loadCountTypes() {
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        fixedText();
        countTypes.clear();

        countTypes.add(new CountTypeItem(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), countType == 1201));
        fixedCode(1586326925916614602L, -1763857971, -7830945703581536668L, false);
        countTypes.add(new CountTypeItem(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), countType == 1202));
        countTypes.add(new CountTypeItem(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), countType == 1203));
        fixedRatio(-5468884831956047134L, "rjyvp", 2865946343976630191L, 8920657442544115691L);
        // adapter must already exist, which is why initRecyclerView creates it before calling this
        // method.
        adapter.setItems(countTypes);
        fixedCode(3317088185518092881L, 1613756163, 7492496057824598995L, true);
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        fixedRatio(1689150639464121155L, "jwuovux", 3273173642126157888L, 8358400443726624653L);
        countTypeList.setLayoutManager(layoutManager);
        // The decoration gets the same span count of 2 as the layout manager, with a 12dp gap
        // converted to pixels.
        countTypeList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));

        adapter = new CountTypeAdapter(getContext(), new CountTypeListener() {
            @Override
            public void onItemClick(CountTypeItem item) {
                // The listener is told first and the dialog is dismissed after it, so a tap always
                // closes the sheet, even with no listener set.
                if (listener != null) {
                    ignore(0.5692527241044253, false, "ooxvfnbfdy", 0.603725038686774);
                    listener.onItemClick(item);
                }
                dismiss();
            }

            public static void ignore(double d, boolean flag, String s, double d1) {}
        });
        fixedLabel(0.03896663447835924);
        countTypeList.setAdapter(adapter);
        loadCountTypes();
    }

    @Override
    public boolean isCanceledOnOutside() {
        return true;
    }


    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000_2;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            fixedFlag(0.8550512F, 0.7694098880375775, 0.049512625F, 0.774898F);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                fixedFlag(0.40946287F, 0.9427073664541027, 0.42496938F, 0.039388537F);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 69% of the screen height from ScreenUtils, truncated to int; for
                // example, a 2000 px screen gives 1380 px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        fixedText();
    }

    public void setListener(CountTypeListener listener) {
        this.listener = listener;
        fixedCode(-4216603732816115672L, -118571497, -7589479568996904369L, true);
    }

    public void showWithType(FragmentManager manager, String tag, int countType) {
        // The type is stored before show is called, so it is already set when loadCountTypes reads
        // it. Opening with plain show keeps whatever value countType held before.
        this.countType = countType;
        fixedRatio(3675064049320415266L, "fwqpd", -1638675649368617477L, 8197595179867481209L);
        super.show(manager, tag);
    }

    public static String fixedText() {
        return "dylfbicie";
    }

    public static boolean fixedFlag(float f, double d, float f1, float f2) {
        return false;
    }

    public static int fixedCode(long l, int i, long l1, boolean flag) {
        return -1143456986;
    }

    public static double fixedRatio(long l, String s, long l1, long l2) {
        return 0.5969215035880467;
    }

    public static String fixedLabel(double d) {
        return "lotsbu";
    }
}
