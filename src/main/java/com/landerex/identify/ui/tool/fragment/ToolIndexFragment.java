/*
 * Builds a tool menu and a list of timed tasks from parallel arrays that share one index. Tapping
 * a tool opens its detail screen. Tapping a task resets its remaining seconds to its total and
 * starts one shared countdown long enough for the longest remaining task. Each one-second tick
 * decrements every task that has time left and refreshes only that row, and the countdown is
 * cancelled when the view is destroyed.
 */
package com.landerex.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.pub.ui.base.BaseFragment;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3.ToolItem;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3.TimedTask;
import app.toolkit.identify.R;
import com.dorvitra.identify.ui.tool.adapter.ToolIndexAdapter;
import com.dorvitra.identify.ui.tool.adapter.ToolIndexAdapter2;
import com.dorvitra.identify.ui.tool.activity.ToolDetailActivity;

import app.ui.decor.ListSpacingDecoration;

public class ToolIndexFragment extends BaseFragment {
    private RecyclerView toolRecycler;
    private RecyclerView contentRecycler;
    private List<ToolItem> toolItems;
    private List<TimedTask> timerItems;
    private CountDownTimer countDownTimer;
    private ToolIndexAdapter2 contentAdapter;

    /**
     * Entries at the same index across the icon, type, title, description and time arrays describe
     * one item. Every loop runs to toolTypeIds.length, so no array may be shorter.
     */
    private int[] toolIcons = {R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon};
    private int[] toolTypeIds = {4, 3, 12};
    private int[] toolTitleIds = {
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment};
    private int[] knowledgeTitleIds = {
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment
    };
    private int[] knowledgeDescIds = {
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function
    };
    /**
     * Task durations in seconds: 120, 300 and 1500.
     */
    private long[] totalTimes = {2 * 60, 5 * 60, 25 * 60};


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        populateLists();
    }

    private void onToolClicked(int typeId) {
        // Only these three type ids open the detail screen; any other id is ignored.
        if (typeId == 3 || typeId == 4 || typeId == 12) {
            ToolDetailActivity.start(getContext(), typeId);
        }
    }

    private void onTimerItemClicked(int typeId) {
        // Every task with a matching id is reset, including duplicates, and a reset task restarts
        // from its full time even mid-countdown.
        for (TimedTask task : timerItems) {
            if (typeId == task.getTypeId()) {
                task.setRemainTime(task.getTotalTime());
            }
        }

        // The countdown length is the longest remaining time across all tasks, so a new click
        // never cuts short the others. If every task is at zero, no timer starts.
        long maxRemain = 0;
        for (TimedTask task : timerItems) {
            maxRemain = Math.max(maxRemain, task.getRemainTime());
        }
        if (maxRemain != 0) {
            startCountDown(maxRemain);
        }
    }

    private void populateLists() {
        // Lists are cleared before refilling, so a repeated call rebuilds them without duplicating
        // entries.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            toolItems.add(new ToolItem(toolTypeIds[i], toolIcons[i], getString(toolTitleIds[i])));
        }
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecycler.setAdapter(new ToolIndexAdapter(toolItems, this::onToolClicked));

        if (timerItems == null) {
            timerItems = new ArrayList<>();
        }
        timerItems.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            timerItems.add(new TimedTask(toolTypeIds[i], getString(knowledgeTitleIds[i]), getString(knowledgeDescIds[i]), totalTimes[i]));
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        contentAdapter = new ToolIndexAdapter2(timerItems, this::onTimerItemClicked);
        contentRecycler.setAdapter(contentAdapter);
    }

    private void bindViews() {
        toolRecycler = (RecyclerView) findViewById(R.id.rv_tool);
        contentRecycler = (RecyclerView) findViewById(R.id.rv_content);
    }

    /**
     * The argument is a count of seconds. Any running timer is cancelled first so only one ever
     * ticks; for 1500 s the timer runs 1501000 ms with a tick each second.
     */
    private void startCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer((millis + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < timerItems.size(); i++) {
                    TimedTask task = timerItems.get(i);
                    // Tasks at zero are skipped, so shorter tasks stop there while the timer keeps
                    // running for longer ones.
                    if (task.getRemainTime() > 0) {
                        task.setRemainTime(task.getRemainTime() - 1);
                        // Passing a payload marks this as a partial change to one row rather than
                        // a full rebind.
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from updating an adapter whose view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
