/*
 * Displays a measurement result passed in as Intent string extras: a headline height in a large
 * text view and four further values (distance, body height, upward and downward angle) in a
 * two-column grid. initAfterCreate reads the extras, binds views, sets listeners, then init builds
 * the grid items by index from the parallel arrays values, titleResIds and resultIconResIds. init
 * also sends a statistics event and may show a popup through AdManager2 when UsageCounter asks for
 * a prompt. The error area opens MeasureErrorActivity, while back and "measure again" each send a
 * statistics event with a different measure_desc and then finish.
 */
package com.dorvitra.identify.ui.identify.activity.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ads.request.PopupConfig;
import app.ui.decor.GridSpacingDecoration;
import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.identify.R;
import app.identify.main.ui.main.adapter.MeasureResultAdapter;
import com.app.module.identify.module.ui.measure.MeasureErrorDialog;

import sdk.AdManager2;

import app.api.IdentifyHelper;
import app.api.UsageCounter;

import measure.MeasureItem;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量结果页面
 */
public class MeasureResultActivity extends BaseToolbarActivity {

    private TextView againText;
    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    private LinearLayout errorLayout;
    private MeasureErrorDialog errorDialog;
    private RecyclerView resultRecycler;
    private TextView valueText;

    private String[] values;

    private List<MeasureItem> resultItems;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The light-status-bar flag exists only from API 23; together with LAYOUT_FULLSCREEN it
        // lets the layout draw behind a status bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Any extra that is missing leaves its field null; init shows "0" for a missing height but
        // passes the other nulls straight into the grid items.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        initViews();
        initListeners();
        init();
    }

    /**
     * Entry i titles values[i], so the order must match the assignments in init: distance, body
     * height, look up, look down.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };

    private int[] backgroundResIds = new int[]{
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    /**
     * Same order and length as titleResIds; init indexes both with the loop index over values.
     */
    private int[] resultIconResIds = new int[]{
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    private void init() {
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();

        // The popup appears only when the usage counter reports that a prompt is due for these two
        // keys.
        boolean showCount = UsageCounter.getInstance().shouldPrompt("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK");
        if (showCount) {
            //测量弹窗提示
            PopupConfig popupConfig = new PopupConfig(this);
            popupConfig.setContent("ranging_result_interaction");
            AdManager2.getInstance().show(popupConfig, null);
        }
        // isEmpty covers both null and "", so either case shows "0" instead of a blank value.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        // The array is fixed at four slots, so titleResIds and resultIconResIds need at least four
        // entries or the loop below goes out of bounds.
        if (values == null) {
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        } else {
            resultItems.clear();
        }

        // Example: index 2 builds an item from lookUpAngle, the look-up title and the look-up
        // result icon.
        for(int index = 0; index < values.length; index++) {
            MeasureItem item = new MeasureItem();
            item.setValue(values[index]);
            item.setTitle(getResources().getString(titleResIds[index]));
            item.setIconRes(resultIconResIds[index]);
            resultItems.add(item);
        }
        // Two spans put the four items in two rows of two.
        resultRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        resultRecycler.setAdapter(new MeasureResultAdapter(resultItems, this));
        // The decoration's span count of 2 matches the GridLayoutManager so the 12dp spacing lines
        // up with the columns.
        resultRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void showRangingFeedback() {
        if (AdManager2.getInstance() != null){
            //弹出测量结果弹窗
            PopupConfig popupConfig = new PopupConfig(this);
            popupConfig.setContent("ranging_result_interaction");
            AdManager2.getInstance().show(popupConfig, null);
        }
    }

    /**
     * The result page is not finished, so pressing back on the error page returns here.
     */
    private void openErrorPage() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    /**
     * 再测一次
     */
    private void onAgainClicked() {
        // The statistics event is sent only when a non-empty title is found, but the page finishes
        // either way.
        String title = IdentifyHelper.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        finish();
    }

    private ImageView backView;

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);
        resultRecycler = (RecyclerView) findViewById(R.id.rv_result);
        againText = (TextView) findViewById(R.id.tv_again);
        valueText = (TextView) findViewById(R.id.tv_value);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(errorLayout, () -> {
            openErrorPage();
        });
        QfqFunctionUtil.setClickEvent(againText, () -> {
            onAgainClicked();
        });
    }

    private void onBackClicked() {
        // Same flow as onAgainClicked except for the measure_desc value, which tells the two exits
        // apart in the statistics.
        String title = IdentifyHelper.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        finish();
    }
}
