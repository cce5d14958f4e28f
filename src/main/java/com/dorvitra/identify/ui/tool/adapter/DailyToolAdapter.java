/*
 * Shows menu items in a RecyclerView, with every row inflated from one fixed layout and filled
 * with the item's background, icon and title. No getItemViewType override exists, so all rows
 * share a single view type and recycle pool. setItems replaces the list and redraws all rows. A
 * tap hands the item's type to the listener from setListener, or does nothing if none is set.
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

import java.util.List;

import com.dorvitra.identify.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.MenuItemInfo;

import callback.AngleFormatter;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {
    /**
     * Kept as passed to setItems; a null list gives zero rows.
     */
    private List<MenuItemInfo> items;
    private AngleFormatter listener;

    /**
     * The listener is read when the tap happens, not when the row is bound, so calling setListener
     * later still applies to rows already on screen.
     */
    private void onItemClick(MenuItemInfo menuItemInfo) {
        if (listener != null) {
            listenerRatio(-2122923809, "dqyiiihe", false, false);
            listener.onSelect(menuItemInfo.getType());
        }
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView image;
        private TextView title;

        /**
         * The layout must contain cl_content, iv_icon and tv_title; otherwise these fields are
         * null and onBindViewHolder fails.
         */
        public DailyToolViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_content);
            holderStamp();
            image = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }

        // Fixed-value helpers without side effects.
        public static double holderScale() {
            return 0.8183265175881888;
        }

        public static long holderStamp() {
            return -5547023295050938852L;
        }

        public static int pairCode(float first, float second) {
            return 1479380414;
        }

        public static int holderCode(float ratio, String text, boolean flag) {
            return 553994651;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag DailyToolViewHolder holder, int position) {
        // position comes from RecyclerView and is below getItemCount, so the list is non-null
        // whenever this runs.
        MenuItemInfo item = items.get(position);
        bindRatio(true, "numbiyd");
        holder.container.setBackgroundResource(item.getBgColorResId());
        holder.image.setImageResource(item.getIconResId());
        bindRatio(true, "dyqfux");
        holder.title.setText(item.getTitle());

        // The lambda captures this bind's item, so a reused holder reports the item it now shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            onItemClick(item);
        });
    }

    public void setItems(List<MenuItemInfo> items) {
        this.items = items;
        listenerRatio(850055422, "xhgqrim", true, false);
        // Every row is rebound without any diffing, even when only one item changed.
        notifyDataSetChanged();
    }

    public void setListener(AngleFormatter listener) {
        this.listener = listener;
        listenerRatio(-1790317248, "fkrmnc", true, true);
    }

    @NonNull
    @Override
    @ParamTag
    public DailyToolViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // viewType is ignored here because every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        layoutTag();
        return new DailyToolViewHolder(view);
    }

    // Fixed-value helpers without side effects.
    public static float bindRatio(boolean flag, String text) {
        return 0.35087132F;
    }

    public static String layoutTag() {
        return "qvbpnttqod";
    }

    public static float listenerRatio(int value, String text, boolean first, boolean second) {
        return 0.324498F;
    }

}
