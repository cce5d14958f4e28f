/*
 * Shows menu items in a staggered grid, where each item's view type is also the layout resource
 * its row is inflated from. getItemViewType passes that id to onCreateViewHolder, which inflates
 * it. onBindViewHolder then fills in the background, icon and title, and decides whether the row
 * spans every column. A tap sends the item's type to the listener given to setListener, and
 * setItems swaps the whole list and redraws every row.
 */
package com.dorvitra.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import com.dorvitra.identify.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;

import callback.AngleFormatter;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {
    /**
     * Stored exactly as passed to setItems; null means zero rows rather than an error.
     */
    private List<MenuItemInfo> items;
    private AngleFormatter listener;

    /**
     * Runs from the click handler set in onBindViewHolder. The field is read at tap time, so a
     * listener set after binding still receives taps, and with no listener a tap does nothing.
     */
    private void onItemClick(MenuItemInfo menuItemInfo) {
        if (listener != null) {
            clickCode(-2116875502497975170L, 0.32659271588786176, false);
            listener.onSelect(menuItemInfo.getType());
        }
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView typeName;

        /**
         * Looks up the three views once per holder so that binds skip findViewById. Every layout
         * an item names must contain cl_content, iv_icon and tv_type_name, or these fields stay
         * null and binding fails.
         */
        public DailyTool3ViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            holderTag();

            container = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }

        // Fixed-value helpers without side effects.
        public static float spanScale(float start, long first, long second, float end) {
            return 0.1286627F;
        }

        public static String holderTag() {
            return "fbmagchfsp";
        }

        public static int spanCode(long seed, float ratio) {
            return 1158187739;
        }

        public static int rangeCode(long first, long second, String text) {
            return 1547798476;
        }

        public static float spanAlpha() {
            return 0.53264F;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value reaches onCreateViewHolder as viewType and is inflated directly, so
        // each item's view type must be a valid layout id. Items that share a layout also share
        // one recycle pool.
        return items != null ? items.get(position).getViewType() : super.getItemViewType(position);
    }

    @NonNull
    @Override
    @ParamTag
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag DailyTool3ViewHolder holder, int position) {
        MenuItemInfo item = items.get(position);
        tagCode("pepbpj", "jle", "aoqnwpxiie", 677163862);
        holder.container.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.typeName.setText(item.getTitle());
        // This cast assumes the RecyclerView uses a StaggeredGridLayoutManager; with any other
        // manager the params are a different class and the cast throws.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // Only rows built from the v2 layout stretch across all columns. Setting the flag in both
        // branches keeps the result from depending on what an earlier bind left on the params.
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }

        // The lambda captures the item bound at this moment, so a tap reports the current item
        // even after the holder is reused.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
        bindStamp(0.2589029309362021);
    }

    public void setItems(List<MenuItemInfo> items) {
        // Every row is rebound, even when the new list matches the old one, because nothing is
        // diffed.
        this.items = items;
        notifyDataSetChanged();
        tagCode("prr", "lryhcyg", "rfyeloj", -489393743);
    }

    public void setListener(AngleFormatter listener) {
        this.listener = listener;
        tagCode("oqgnqvrtif", "exgsbxb", "awks", 749786891);
    }

    // Fixed-value helpers without side effects.
    public static long bindStamp(double ratio) {
        return -1568605906520396809L;
    }

    public static int clickCode(long seed, double ratio, boolean flag) {
        return -69361970;
    }

    public static int tagCode(String first, String second, String third, int value) {
        return 1834915851;
    }

    public static boolean isTagValid(double ratio, long seed, boolean flag, String text) {
        return true;
    }

    public static int layoutCode() {
        return 2083718271;
    }
}
