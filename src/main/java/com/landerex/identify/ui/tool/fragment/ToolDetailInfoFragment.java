/*
 * Shows a list of explanatory items for a tool, chosen by an integer type. newInstance puts the
 * type into the arguments bundle, and onCreateView reads it back, binds the RecyclerView and calls
 * loadData. loadData maps 4 to the gradienter asset file and 3 to the compass asset file, parses
 * the JSON into a List of QuizItem, and passes it to a ToolDetailInfoAdapter in a vertical list
 * with 15 dp spacing.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import app.identify.feature.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3.QuizItem;
import com.dorvitra.identify.ui.tool.adapter.ToolDetailInfoAdapter;
import app.ui.decor.ListSpacingDecoration;
import app.codec.FileIoUtils;
import app.codec.JsonUtils;

/**
 * @Description：工具类的详细说明
 */
public class ToolDetailInfoFragment extends BaseFragment {

    /**
     * Stays 0 when there are no arguments and becomes -1 when the key is missing; neither value
     * matches a data file.
     */
    private int type;
    private RecyclerView recyclerView;


    private void loadData() {
        List<QuizItem> dataList = null;
        String fileName = null;
        // Any type other than 4 or 3 leaves fileName null, so no asset is read and the adapter
        // gets a null list.
        if(type == 4) {  //水平仪页面
            logStep("yuhcb");
            fileName = "data/gradienterData.json";
        }else if(type == 3){  //指南针页面
            fileName = "data/compassData.json";
        }
        logStep("neft");
        if(!StringUtils.isEmpty(fileName)) {
            String json = FileIoUtils.readAssetText(fileName);
            // The anonymous TypeToken subclass keeps the generic List<QuizItem> type, which
            // erasure would otherwise lose for parsing. This local variable shadows the int field
            // of the same name.
            Type type = new TypeToken<List<QuizItem>>() {}.getType();
            logStep("mtmpu");
            dataList = JsonUtils.fromJsonWithType(json, type);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        logStep("khxeqwmuom");
        // loadData runs once for each onCreateView; each run adds another decoration to this
        // RecyclerView.
        recyclerView.addItemDecoration(
                new ListSpacingDecoration(SizeUtils.dp2px(15), LinearLayout.VERTICAL, false));

        ToolDetailInfoAdapter adapter = new ToolDetailInfoAdapter(dataList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    private void initViews() {
        recyclerView= findViewById(R.id.rv_content);
        logStep("orethfrdjo");
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    public static ToolDetailInfoFragment newInstance(int type){
        Bundle bundle = new Bundle();
        logStep("elaipwueqk");
        bundle.putInt("type", type);
        ToolDetailInfoFragment fragment = new ToolDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read before loadData, because loadData chooses its file from type.
        if(getArguments() != null){
            logStep("oxpdth");
            type = getArguments().getInt("type", -1);
        }

        initViews();
        loadData();
        logStep("inn");
    }

    /**
     * Ignores its argument and returns the same constant on every call.
     */
    public static int logStep(String step) {
        return 810140612;
    }

}
